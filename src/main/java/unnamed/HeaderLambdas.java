package unnamed;

/** The product detail's placeholder and section headers, as lazy-list items (ComposableBlock 11 to 16). */
public final class HeaderLambdas {
    public static final ComposableLambdaImpl NO_LISTINGS = new ComposableLambdaImpl(-1591699386, false, new ComposableBlock((byte) 11));
    public static final ComposableLambdaImpl LISTED_HEADER = new ComposableLambdaImpl(-1591699387, false, new ComposableBlock((byte) 12));
    public static final ComposableLambdaImpl LOTS_HEADER = new ComposableLambdaImpl(-1591699388, false, new ComposableBlock((byte) 13));
    public static final ComposableLambdaImpl SALES_HEADER = new ComposableLambdaImpl(-1591699389, false, new ComposableBlock((byte) 14));
    public static final ComposableLambdaImpl HISTORY_HEADER = new ComposableLambdaImpl(-1591699390, false, new ComposableBlock((byte) 15));
    public static final ComposableLambdaImpl NOTE_HEADER = new ComposableLambdaImpl(-1591699391, false, new ComposableBlock((byte) 16));
}
