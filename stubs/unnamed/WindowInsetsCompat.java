// Stands in for androidx.core's WindowInsetsCompat over the platform's WindowInsets: a.q(l, t, r, b) is
// inset.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets insets;
    public final Impl a = new Impl();

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** WindowInsetsCompat.Impl. */
    public final class Impl {
        public WindowInsetsCompat q(int left, int top, int right, int bottom) {
            return new WindowInsetsCompat(insets.inset(left, top, right, bottom));
        }
    }
}
