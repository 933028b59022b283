package unnamed;

public abstract class StoreKeys {

    public static final ds storeKey;

    static {
        // The key is built once, and its default comes from mx2.m.
        yj defaultValue = mx2.m;
        DefaultValueLambda factory = new DefaultValueLambda(defaultValue, (byte) 16);
        storeKey = new ds(factory);
    }

    /** Returns the value the composer currently holds for {@link #storeKey}. */
    public static cu2 storeOf(hh0 composer) {
        cu2 store = (cu2) composer.j(storeKey);
        return store;
    }
}
