// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

/**
 * Unlike androidx, a null listener is wrapped, not cleared.
 */
public final class WindowInsetsListenerCompat {
    public static void b(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new WindowInsetsCompat(insets)).insets);
    }
}
