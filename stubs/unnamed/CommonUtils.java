// Stands in for Compose foundation's padding(horizontal, vertical) under StockSummaryContent's name, and for kotlin's
// Intrinsics.areEqual (ActionDispatcher) in the same merged holder.
package unnamed;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static ModifierChain horizontalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return KeyBindingMap.padding(modifier, horizontal, vertical, defaults);
    }
}
