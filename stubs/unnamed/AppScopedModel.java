// Stands in for lifecycle-viewmodel's AndroidViewModel: a view model that holds the Application.
package unnamed;

import android.app.Application;

public abstract class AppScopedModel extends ModelBase {
    public final Application application;

    public AppScopedModel(Application application) {
        this.application = application;
    }
}
