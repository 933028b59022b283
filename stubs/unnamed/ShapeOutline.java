// Stands in for Compose ui-graphics' Outline (its bounds), and for androidx.customview's pooling container helpers:
// listenerHolder(view) is the view's PoolingContainerListenerHolder.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ShapeOutline {
    private static final WeakHashMap<View, ListenerHolder> HOLDERS = new WeakHashMap<>();

    private final RectBounds bounds;

    public ShapeOutline(RectBounds bounds) {
        this.bounds = bounds;
    }

    /** The outline of a rectangle of size (a Size: width's float bits high, height's low). */
    static ShapeOutline ofSize(long size) {
        return new ShapeOutline(new RectBounds(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }

    public RectBounds bounds() {
        return bounds;
    }

    /** The pooling container listeners of view, made on first use. */
    public static ListenerHolder listenerHolder(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new ListenerHolder());
    }

    /** PoolingContainerListenerHolder: the listeners told when the view's pooling container releases it. */
    public static final class ListenerHolder {
        public final ArrayList<ContainerListener> listeners = new ArrayList<>();
    }
}
