// Stands in for a minified holder of Compose composable lambda singletons: f is the empty content.
package unnamed;

public final class yy1 {
    public static final og0 f = (composer, changed) -> UnitObject.INSTANCE;
}
