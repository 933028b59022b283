/*
 * Wraps an element key with a transform, flattening chained wrappers so delegate always holds a
 * key that is not itself this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AbstractElementKey implements ElementKey {
    public final Function1 transform;
    public final ElementKey delegate;

    public AbstractElementKey(ElementKey key, Function1 transform) {
        // Throws NullPointerException for a null key.
        key.getClass();
        this.transform = transform;
        // Chained keys share the outermost base key
        this.delegate = key instanceof AbstractElementKey ? ((AbstractElementKey) key).delegate : key;
    }
}
