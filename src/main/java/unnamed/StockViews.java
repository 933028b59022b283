package unnamed;

/** The stock summary card: the stock's value and units, and how many products are listed. */
public final class StockViews {
    public static void stockContent(StockItem stock, UiModifier modifier, UiComposer composer, int changed) {
        Cards.card(FillAndSizeModifiers.c(modifier == null ? EmptyModifierType.a : modifier, 1.0F), null, 0L, null, 0.0F,
                CoroutineUtil.composableLambda(-1160344582, new StockSummaryContent(stock, (byte) 0), composer), composer, 0, 30);
    }
}
