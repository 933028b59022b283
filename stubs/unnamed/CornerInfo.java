// Stands in for Compose ui's RoundedCorner information: a screen corner's position, radius and centre.
package unnamed;

import android.graphics.Point;

public final class CornerInfo {
    public final int position;
    public final int radius;
    public final Point center;

    public CornerInfo(int position, int radius, Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }
}
