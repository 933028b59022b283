package unnamed;

import android.app.Application;
import dev.sebpok.resellbook.core.database.RbDatabase_Impl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The activity-retained container (Hilt's ActivityRetainedComponent): what the activity and its
 * view models share. The database and the shared data store are made once per process (per
 * Application) and shared by every container.
 */
public final class AppContainer {
    private static AppContainer shared;

    public final Application application;
    public final RbDatabase_Impl database;
    public final ResellDataStore store;

    private AppContainer(Application application) {
        this.application = application;
        this.database = new RbDatabase_Impl(application, "resellbook.db");
        this.store = new ResellDataStore(database.productDao(), database.purchaseLotDao(), database.saleDao(),
                database.listingDao(), database.platformDao(),
                new ParentScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())),
                new ExecutionScope(Dispatchers.getDefault()));
    }

    /** The container of this Application, made on first use. */
    public static synchronized AppContainer of(Application application) {
        if (shared == null || shared.application != application) {
            shared = new AppContainer(application);
        }
        return shared;
    }
}
