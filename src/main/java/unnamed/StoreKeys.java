package unnamed;

public abstract class StoreKeys {

    public static final StaticProvidableCompositionLocal storeKey;

    static {
        // The key is built once, and its default comes from NullableAndIndicationHelpers.m.
        ComposerEmpty defaultValue = NullableAndIndicationHelpers.m;
        DefaultValueLambda factory = new DefaultValueLambda(defaultValue, (byte) 16);
        storeKey = new StaticProvidableCompositionLocal(factory);
    }

    /** Returns the value the composer currently holds for {@link #storeKey}. */
    public static Indication storeOf(CompiledComposer composer) {
        Indication store = (Indication) composer.j(storeKey);
        return store;
    }
}
