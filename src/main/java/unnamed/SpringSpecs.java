/*
 * Builds DEFAULT_SPRING once at class load by wrapping a SpringParams in a ContextKey.
 */
package unnamed;

public abstract class SpringSpecs {

    public static final ContextKey DEFAULT_SPRING;

    static {
        SpringParams params = new SpringParams((byte) 20);
        DEFAULT_SPRING = new ContextKey(params, (byte) 1);
    }
}
