// Stands in for kotlinx.serialization's list-like descriptors (kind 1: ArrayList, 0: Array): one element slot, named by index.
package unnamed;

public class WrappedDescriptor extends PrimitiveDescriptor {
    public final SerialDescriptor elementDescriptor;

    public WrappedDescriptor(SerialDescriptor elementDescriptor, byte kind) {
        this(kind == 1 ? "kotlin.collections.ArrayList" : "kotlin.Array", elementDescriptor);
    }

    protected WrappedDescriptor(String serialName, SerialDescriptor elementDescriptor) {
        super(serialName, SerialKinds.LIST);
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    /** A name that is not a whole number throws NumberFormatException. */
    @Override
    public int getElementIndex(String name) {
        // NumberFormatException extends IllegalArgumentException, the type kotlinx throws here, so
        // handlers for that still catch it; only the message differs.
        return Integer.parseInt(name);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        getElementDescriptor(index);
        return false;
    }
}
