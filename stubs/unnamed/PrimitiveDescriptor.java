// Stands in for kotlinx.serialization's PrimitiveSerialDescriptor: a named descriptor without elements, and the base of the other descriptors here.
package unnamed;

import java.util.Collections;
import java.util.List;

public class PrimitiveDescriptor implements SerialShape {
    public final String serialName;
    public final SerialKind kind;

    public PrimitiveDescriptor(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    public String getSerialName() {
        return serialName;
    }

    public SerialKind getKind() {
        return kind;
    }

    public boolean isNullable() {
        return false;
    }

    public boolean isInline() {
        return false;
    }

    public List getAnnotations() {
        return Collections.emptyList();
    }

    public int getElementsCount() {
        return 0;
    }

    public String getElementName(int index) {
        // kotlinx throws IllegalStateException here; this stub throws IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException(serialName + " has no element " + index);
    }

    public int getElementIndex(String name) {
        for (int i = 0; i < getElementsCount(); i++) {
            if (getElementName(i).equals(name)) {
                return i;
            }
        }
        // kotlinx throws for any name on a primitive descriptor; here a name that is not found
        // gives -3.
        return -3;
    }

    public List getElementAnnotations(int index) {
        getElementName(index);
        return Collections.emptyList();
    }

    public SerialDescriptor getElementDescriptor(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no element " + index);
    }

    public boolean isElementOptional(int index) {
        getElementName(index);
        return false;
    }

    @Override
    public String toString() {
        return serialName;
    }
}
