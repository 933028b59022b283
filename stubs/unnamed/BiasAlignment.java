// Stands in for Compose ui's BiasAlignment (and its one-axis forms): -1 start or top, 0 centre, 1 end or bottom, NaN not set.
package unnamed;

import android.view.Gravity;

public final class BiasAlignment implements VerticalAlignment, VerticalAlign, AlignmentHorizontal {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The Android gravity of this alignment. */
    public final int gravity() {
        int gravity = 0;
        if (horizontal < 0) {
            gravity |= Gravity.START;
        } else if (horizontal == 0) {
            gravity |= Gravity.CENTER_HORIZONTAL;
        } else if (horizontal > 0) {
            gravity |= Gravity.END;
        }
        if (vertical < 0) {
            gravity |= Gravity.TOP;
        } else if (vertical == 0) {
            gravity |= Gravity.CENTER_VERTICAL;
        } else if (vertical > 0) {
            gravity |= Gravity.BOTTOM;
        }
        return gravity;
    }
}
