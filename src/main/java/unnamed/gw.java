package unnamed;

import android.app.Application;

/**
 * The activity-retained container (Hilt's ActivityRetainedComponent): what the activity and its
 * view models share across configuration changes.
 */
public final class gw {
    public final Application application;

    public gw(Application application) {
        this.application = application;
    }
}
