/*
 * Renders one of two sales-list items from a single value, cast by kind. Kind 11 reads it as a
 * Summary and draws a card of three label and amount rows. Any other kind reads it as a
 * PlatformGroup whose id is a YearMonth and draws a header row. Texts come from string resources,
 * and amounts go through TextFormats in the app's locale.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import java.time.format.DateTimeFormatter;
import java.time.YearMonth;
import java.util.List;

/**
 * Items of the sales list: kind 11 is the summary card of the sales shown (revenue, profit, number of sales), kind 12
 * a month's header (the month and its revenue).
 */
public final class ValueLambda implements ComposableFunction3 {
    private final Object value;
    private final byte kind;

    public ValueLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 11) {
            Summary summary = (Summary) value;
            Cards.card(EmptyModifierType.a, null, 0L, null, 0.0F, CoroutineUtil.composableLambda(1431316099, (ComposableFunction3) (s, c, ch) -> {
                ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_revenue, composer), TextFormats.money(summary.revenue, composer), composer, 0);
                // Profit goes through signedMoney, so a gain shows "+" and a loss "−". Revenue
                // above it is shown unsigned.
                ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_profit, composer), TextFormats.signedMoney(summary.profit, composer), composer, 0);
                ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_count, composer), String.valueOf(summary.count), composer, 0);
                return UnitObject.INSTANCE;
            }, composer), composer, 0, 30);
        } else {
            PlatformGroup group = (PlatformGroup) value;
            YearMonth month = (YearMonth) group.id;
            List totals = group.month.totals;
            // LLLL is the stand-alone full month name, followed by the four-digit year, both
            // written in the app's locale.
            String title = month.format(DateTimeFormatter.ofPattern("LLLL yyyy", TextFormats.locale(composer)));
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), KeyBindingMap.padding(FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), 0.0F, 12.0F, 0.0F, 4.0F, 0), () -> {
                // The title takes weight 1, so it fills the row and pushes the revenue to the end.
                PresenterUtil.showLabel(title, new LayoutWeightElement(1.0F, true), composer, 0, 0);
                // Only the first summary in totals is shown. An empty list leaves the header with
                // the month alone.
                if (!totals.isEmpty()) {
                    ItemWidgets.text(TextFormats.money(((Summary) totals.get(0)).revenue, composer), null, Colors.UNSPECIFIED,
                            ItemWidgets.typography(composer).body, 1, composer);
                }
            });
        }
        return UnitObject.INSTANCE;
    }
}
