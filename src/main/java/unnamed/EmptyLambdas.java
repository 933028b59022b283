package unnamed;

/** The sales list's placeholder when no sale matches its filters (ComposableBlock 24). */
public final class EmptyLambdas {
    public static final ComposableLambdaImpl NONE = new ComposableLambdaImpl(-1692354458, false, new ComposableBlock((byte) 24));
}
