/*
 * Static helpers: three equality checks that all return Intrinsics.areEqual(a, b), so they agree
 * on every input, nulls included, and padding helpers that append a ViewModifier.padding to a
 * modifier and cast the chain to ModifierChain.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined null-safe equality, as Kotlin's {@code ==}. */
public class KeyBindingMap {
    /** Dp.VectorConverter (Compose animation-core), merged into this holder. */
    public static final ValueConverter DEFAULT_OP = ValueConverter.DP;

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Modifier.padding(horizontal, vertical) (Compose foundation); unset sides are 0. */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        // Horizontal goes to start and end, vertical to top and bottom: padding(m, 20f, 8f, 0)
        // pads 20 on each side and 8 above and below.
        return (ModifierChain) modifier.then(ViewModifier.padding(horizontal, vertical, horizontal, vertical));
    }

    public static ModifierChain paddingTop(UiModifier modifier, float horizontal, float vertical, int defaults) {
        // Forwards its arguments unchanged to the two-value padding.
        return padding(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.padding(start, top, end, bottom) (Compose foundation); unset sides are 0. */
    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (ModifierChain) modifier.then(ViewModifier.padding(start, top, end, bottom));
    }

    public static ModifierChain paddingValues(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Forwards its arguments unchanged to the four-side padding.
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues(all) (Compose foundation). */
    public static PaddingValues spacing(float all, int defaults) {
        // Every side gets the same value: spacing(16f, 0) pads 16 at start, top, end and bottom.
        return new PaddingValues(all, all, all, all);
    }
}
