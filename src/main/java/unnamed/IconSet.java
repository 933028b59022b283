package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The icons of the form fields and the platform rows (plain placeholders: each shows as one coloured shape). */
public final class IconSet {
    public static final Lazy ROW_ICON = LazyKt.lazy(() -> new VectorIcon("Store"));
    public static final Lazy MINUS = LazyKt.lazy(() -> new VectorIcon("Minus"));
    private static final Lazy PLUS = LazyKt.lazy(() -> new VectorIcon("Plus"));

    public static ThemeValue plus() {
        return (ThemeValue) PLUS.getValue();
    }
}
