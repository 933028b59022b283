package unnamed;

import kotlin.jvm.functions.Function1;

/** Items of the stats report: kind 12 the stock card, kind 13 the currency chips (a choice goes to onSelect). */
public final class CapturedLambda implements ComposableFunction3 {
    private final byte kind;
    private final Object first;
    private final Object second;

    public CapturedLambda(ChartState modifier, StockItem stock, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = stock;
    }

    public CapturedLambda(byte kind, Function1 onSelect, PeriodsDetail periods) {
        this.kind = kind;
        this.first = onSelect;
        this.second = periods;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 12) {
            StockViews.stockContent((StockItem) second, (ChartState) first, composer, 0);
        } else {
            PeriodsDetail periods = (PeriodsDetail) second;
            Function1 onSelect = (Function1) first;
            og0 label = (option, c) -> option;
            Aggregates.chipGroup(periods.currencies, periods.currency, onSelect::invoke, label, null, null, 8.0F, composer, 0, 0);
        }
        return lr2.a;
    }
}
