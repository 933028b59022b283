/*
 * Abstract hook for subclasses to build a SerializerArray from a list.
 */
package unnamed;

import java.util.List;

public abstract class FontProvider {
    public abstract SerializerArray createFont(List list);
}
