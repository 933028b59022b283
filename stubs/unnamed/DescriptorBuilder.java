// Stands in for the builder lambdas given to kotlinx.serialization's buildClassSerialDescriptor (kind 6: NavKeySerializer's class name and value).
package unnamed;

public final class DescriptorBuilder implements UnaryFunction {
    public final byte kind;

    public DescriptorBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ClassDescriptorBuilder classBuilder = (ClassDescriptorBuilder) builder;
        classBuilder.element("type", StringSerializer.INSTANCE.getDescriptor());
        classBuilder.element("value", new PrimitiveDescriptor("androidx.navigation.runtime.NavKey.value", SerialKinds.CONTEXTUAL));
        return UnitObject.INSTANCE;
    }
}
