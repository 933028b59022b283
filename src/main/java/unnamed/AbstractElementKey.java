package unnamed;

public final class AbstractElementKey implements ElementKey {
    public final kg0 transform;
    public final ElementKey delegate;

    public AbstractElementKey(ElementKey key, kg0 transform) {
        // A null key is rejected before any field is set.
        key.getClass();
        this.transform = transform;
        // Chained keys share the outermost base key
        this.delegate = key instanceof AbstractElementKey ? ((AbstractElementKey) key).delegate : key;
    }
}
