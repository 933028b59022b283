// Stands in for Compose ui's AbstractComposeView as the view strategies see it: a view that hosts a composition
// and can dispose of it.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }

    /** Leaves the hosted composition. */
    public abstract void disposeComposition();
}
