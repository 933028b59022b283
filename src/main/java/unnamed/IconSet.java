package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The icons of the platform rows and the quantity field's steps (plain named shapes). */
public final class IconSet {
    public static final Lazy ROW_ICON = LazyKt.lazy(new IconProvider((byte) 6));
    public static final Lazy MINUS = LazyKt.lazy(() -> Icons.create("Minus"));
    private static final Lazy PLUS = LazyKt.lazy(() -> Icons.create("Plus"));

    public static ThemeValue plus() {
        return (ThemeValue) PLUS.getValue();
    }
}
