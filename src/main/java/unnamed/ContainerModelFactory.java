package unnamed;

import android.content.Context;

/** View model factories of the app; kind 0 makes the holder of the activity-retained container. */
public final class ContainerModelFactory implements ModelFactory {
    public final Context host;
    public final byte kind;

    public ContainerModelFactory(Context host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        return new ContainerViewModel(AppContainer.of((android.app.Application) host.getApplicationContext()));
    }
}
