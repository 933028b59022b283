/*
 * Renders one item of the stats report from a BreakdownContent, with kind choosing the item. The
 * summary, the theme colours and the composer are read once per call and shared by every branch.
 * Kinds 0 and 2 are cards. Kind 1 scans the chart series to size a BarChartPainter before drawing
 * it. Any other kind emits one amount row per platform line.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

/**
 * Items of the stats report: kind 0 the net-profit hero card, kind 1 the chart (a bar a day or a month: its
 * profit, the last one highlighted), kind 2 the breakdown (revenue less cost, fees and shipping), kind 3 the
 * platforms' lines (revenue and profit).
 */
public final class BreakdownLambda implements ComposableFunction3 {
    private final BreakdownContent breakdown;
    private final ChartState modifier;
    private final byte kind;

    public BreakdownLambda(BreakdownContent breakdown, ChartState modifier, byte kind) {
        this.breakdown = breakdown;
        this.modifier = modifier;
        this.kind = kind;
    }

    /**
     * Used for the chart item, so kind is fixed at 1.
     */
    public BreakdownLambda(ChartState modifier, BreakdownContent breakdown) {
        this(breakdown, modifier, (byte) 1);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Summary summary = breakdown.summary;
        ThemeColors colors = ItemWidgets.colors(composer);
        switch (kind) {
            case 0: {
                ContentLambda hero = new ContentLambda(InventoryColors.of(colors), new SalesStats(summary.profit, summary.revenue, summary.units),
                        new StatsSummary(breakdown.details.weightedAverageAge), (byte) 9);
                // A defaults value of 30 (2+4+8+16) leaves shape, colour and padding at the card's
                // defaults, so the hero gets the accent container colour.
                Cards.card(modifier, null, 0L, null, 0.0F, CoroutineUtil.composableLambda(1694146100, hero, composer), composer, 0, 30);
                break;
            }
            case 1: {
                // Max starts at 1, so an empty or all-zero series still gives a positive bound.
                // Example: totals 300, -500 and 200 give max 500 and negative true.
                long max = 1L;
                boolean negative = false;
                for (Object entry : breakdown.chartSeries) {
                    long total = ((ChartEntry) entry).details.total.amount;
                    max = Math.max(max, Math.abs(total));
                    negative |= total < 0;
                }
                // The state starts at the last index, size minus one: 2 for three bars, and -1 for
                // an empty series.
                BarChartPainter painter = new BarChartPainter(breakdown.chartSeries, negative, new ChartStyle(colors.outline), colors.muted.container,
                        max, colors.accent.main, colors.danger.main, new StateHolder<>(breakdown.chartSeries.size() - 1));
                PaintScope.canvas(FillAndSizeModifiers.d(FillAndSizeModifiers.c(modifier, 1.0F), 160.0F), painter, composer);
                break;
            }
            case 2: {
                // A defaults value of 26 (2+8+16) leaves out the colour bit, so this card uses
                // colors.surface instead of the accent container.
                Cards.card(modifier, null, colors.surface, null, 0.0F, CoroutineUtil.composableLambda(-2129488168, (ComposableFunction3) (s, c, ch) -> {
                    ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_revenue, composer), TextFormats.money(summary.revenue, composer), composer, 0);
                    // Cost, fees and shipping are negated so they read as deductions from revenue,
                    // while profit keeps its sign through signedMoney.
                    ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_cost, composer), TextFormats.money(negate(summary.cost), composer), composer, 0);
                    ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_fees, composer), TextFormats.money(negate(summary.fees), composer), composer, 0);
                    ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.st_shipping, composer), TextFormats.money(negate(summary.shipping), composer), composer, 0);
                    ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.st_net_profit, composer), TextFormats.signedMoney(summary.profit, composer), composer, 0);
                    return UnitObject.INSTANCE;
                }, composer), composer, 0, 26);
                break;
            }
            default: {
                for (Object line : breakdown.platforms) {
                    PlatformSummary platform = (PlatformSummary) line;
                    // Keys each row by its platform id, so rows keep their state when the list
                    // reorders. The line without a platform shares the null key.
                    composer.startMovableGroup(-1187774239, platform.platform == null ? null : platform.platform.id);
                    String name = platform.platform != null ? platform.platform.name : ResourceTexts.stringResource(R.string.sal_no_platform, composer);
                    ItemWidgets.amountRow(name, TextFormats.money(platform.summary.revenue, composer) + " · " + TextFormats.signedMoney(platform.summary.profit, composer),
                            composer, 0);
                    composer.end(false);
                }
                break;
            }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Flips only the sign of the amount and keeps the currency, so the formatting is unchanged.
     */
    private static Aggregate negate(Aggregate money) {
        return new Aggregate(-money.amount, money.currency);
    }
}
