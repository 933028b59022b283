package unnamed;

/** The list form's Done key (kind 0) and List button (kind 1): lists at the price typed. */
public final class PriceAction implements zf0 {
    public final kg0 onList;
    public final x91 price;
    public final byte kind;

    public PriceAction(kg0 onList, x91 price, byte kind) {
        this.onList = onList;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onList.h(price.getValue());
        return UnitObject.INSTANCE;
    }
}
