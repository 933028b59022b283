// Stands in for androidx.core's OnApplyWindowInsetsListener (minified).
package unnamed;

import android.view.View;

public interface xd1 {
    cw2 a(View view, cw2 insets);
}
