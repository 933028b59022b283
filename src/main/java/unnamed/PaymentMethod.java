package unnamed;

/** How a sale was paid; code is what the sales table stores. */
public enum PaymentMethod {
    CASH("cash"),
    PLATFORM("platform");

    public final String code;

    PaymentMethod(String code) {
        this.code = code;
    }
}
