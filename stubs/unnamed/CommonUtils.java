// Stands in for Compose foundation's padding(horizontal, vertical) under StockSummaryContent's name.
package unnamed;

public final class CommonUtils {
    public static ModifierChain horizontalPadding(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return KeyBindingMap.padding(modifier, horizontal, vertical, defaults);
    }
}
