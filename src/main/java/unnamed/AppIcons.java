package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's icons, made on first use. Those drawn from path data come from IconProvider; the others are named
 * shapes (the views show every icon as a plain shape with its name read out).
 */
public final class AppIcons {
    public static final Lazy listIcon = LazyKt.lazy(new IconProvider((byte) 6));
    public static final Lazy trendUpIcon = LazyKt.lazy(() -> Icons.create("TrendingUp"));
    public static final Lazy trendDownIcon = LazyKt.lazy(() -> Icons.create("TrendingDown"));
    public static final Lazy chevronIcon = LazyKt.lazy(new IconProvider((byte) 12));
    public static final Lazy moreIcon = LazyKt.lazy(new IconProvider((byte) 16));
    public static final Lazy deleteIcon = LazyKt.lazy(new IconProvider((byte) 1));
    public static final Lazy restoreIcon = LazyKt.lazy(new IconProvider((byte) 15));
    public static final Lazy sellIcon = LazyKt.lazy(new IconProvider((byte) 4));
    public static final Lazy checkIcon = LazyKt.lazy(new IconProvider((byte) 5));
    public static final Lazy editIcon = LazyKt.lazy(() -> Icons.create("Pencil"));
    public static final VectorIcon photo = Icons.create("Photo");
    private static final VectorIcon add = Icons.create("Plus");

    public static ImageVector addIcon() {
        return add;
    }
}
