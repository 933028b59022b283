package unnamed;

/** Money input: what separates the groups of digits in a typed amount. */
public final class MoneyFormatting {
    public static final ow1 defaults = new ow1("[\\s\u00a0\u202f']");
}
