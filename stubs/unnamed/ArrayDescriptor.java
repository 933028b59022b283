// Stands in for kotlinx.serialization's PrimitiveArrayDescriptor (e.g. "kotlin.LongArray").
package unnamed;

public final class ArrayDescriptor extends WrappedDescriptor {
    public ArrayDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor.getSerialName() + "Array", elementDescriptor);
    }
}
