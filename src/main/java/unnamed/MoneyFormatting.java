package unnamed;

/** Money input: what separates the groups of digits in a typed amount. */
public final class MoneyFormatting {
    public static final CompiledRegex defaults = new CompiledRegex("[\\s\u00a0\u202f']");
}
