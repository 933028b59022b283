package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The list form's Done key (kind 0) and List button (kind 1): lists at the price typed. */
public final class PriceAction implements Function0 {
    public final Function1 onList;
    public final ComposeMutableState price;
    public final byte kind;

    public PriceAction(Function1 onList, ComposeMutableState price, byte kind) {
        this.onList = onList;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onList.invoke(price.getValue());
        return UnitObject.INSTANCE;
    }
}
