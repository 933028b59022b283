package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The pictures of the empty and error states, the swipe-to-delete background and the indicator (plain named shapes). */
public final class Illustrations {
    public static final Lazy DELETE = LazyKt.lazy(new IconProvider((byte) 1));
    public static final Lazy INDICATOR = LazyKt.lazy(new IconProvider((byte) 14));
    public static final Lazy NOTHING_LEFT = LazyKt.lazy(() -> Icons.create("PackageOpen"));
    public static final Lazy FILTERED_EMPTY = LazyKt.lazy(() -> Icons.create("SearchX"));
    public static final Lazy ERROR = LazyKt.lazy(() -> Icons.create("CircleAlert"));
}
