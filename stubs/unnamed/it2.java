// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener (minified).
package unnamed;

import android.view.View;

public final class it2 {
    public static void b(View view, xd1 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new cw2(insets)).insets);
    }
}
