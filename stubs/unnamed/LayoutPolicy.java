// Stands in for Compose ui's MeasurePolicy (the layout rule a LayoutNode is given).
package unnamed;

import java.util.List;

public interface LayoutPolicy {
    /** The intrinsic sizes; the stand-in does not measure, so a policy that has none says 0. */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }
}
