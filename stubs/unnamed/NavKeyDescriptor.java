// Stands in for kotlinx.serialization's SerialDescriptorImpl (what buildClassSerialDescriptor makes): the elements a ClassDescriptorBuilder collected.
package unnamed;

import java.util.List;

public final class NavKeyDescriptor extends PrimitiveDescriptor {
    private final ClassDescriptorBuilder builder;

    /**
     * Ignores elementsCount and reads the builder's lists live, whereas kotlinx's descriptor
     * copies them when built.
     */
    public NavKeyDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, ClassDescriptorBuilder builder) {
        super(serialName, kind);
        this.builder = builder;
    }

    @Override
    public int getElementsCount() {
        return builder.elementNames.size();
    }

    @Override
    public String getElementName(int index) {
        return builder.elementNames.get(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return builder.elementDescriptors.get(index);
    }
}
