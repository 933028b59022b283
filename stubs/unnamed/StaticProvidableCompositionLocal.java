// Stands in for Compose runtime's StaticProvidableCompositionLocal: a local whose default a factory makes.
package unnamed;

public final class StaticProvidableCompositionLocal extends ContextKey {
    public StaticProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory, (byte) 0);
    }
}
