package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** A screen of the back stack as a view-model store owner: its view models live as long as the screen is stacked. */
public final class ScreenOwner extends ContextWrapper implements ViewModelStoreOwner {
    private final ValueStore models;

    public ScreenOwner(Context context, ValueStore models) {
        super(context);
        this.models = models;
    }

    @Override
    public ValueStore f() {
        return models;
    }
}
