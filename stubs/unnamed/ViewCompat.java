// Stands in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback.
package unnamed;

import android.view.View;

public final class ViewCompat {
    public static void a(View view, DialogInsetsAnimationCallback callback) {
        InsetsAnimationDispatcher.setCallback(view, callback);
    }
}
