// Stands in for androidx.core's OnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat a(View view, WindowInsetsCompat insets);
}
