package unnamed;

import java.util.List;

/** The stats' filters as their chips read them: the period (selected), the currencies, the one shown, and the stock. */
public final class PeriodsDetail extends SourcePickerState {
    public final List currencies;
    public final String currency;
    public final StockItem stockItem;
    public final StockState state;

    public PeriodsDetail(StockState state) {
        super(state.preset);
        this.currencies = state.availableCurrencies;
        this.currency = state.currency;
        this.stockItem = state.stockItem;
        this.state = state;
    }
}
