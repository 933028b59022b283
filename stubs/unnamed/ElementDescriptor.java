// Stands in for kotlinx.serialization's SerialDescriptor: the shape of a serialized type, under the name that ValueDecoder uses.
package unnamed;

import java.util.List;

public interface ElementDescriptor {
    String getSerialName();

    SerialKind getKind();

    boolean isNullable();

    boolean isInline();

    List getAnnotations();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the element called name, or -3 (kotlinx's UNKNOWN_NAME) when there is none. */
    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);
}
