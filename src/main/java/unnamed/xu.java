package unnamed;

public final class xu implements ElementKey {
    public final kg0 transform;
    public final ElementKey delegate;

    public xu(ElementKey key, kg0 transform) {
        // A null key is rejected before any field is set.
        key.getClass();
        this.transform = transform;
        // Chained keys share the outermost base key
        this.delegate = key instanceof xu ? ((xu) key).delegate : key;
    }
}
