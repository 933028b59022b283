// Stands in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback (minified).
package unnamed;

import android.view.View;

public final class gv2 {
    public static void a(View view, q20 callback) {
        InsetsAnimationDispatcher.setCallback(view, callback);
    }
}
