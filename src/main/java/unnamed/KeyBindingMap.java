package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined null-safe equality, as Kotlin's {@code ==}. */
public class KeyBindingMap {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
