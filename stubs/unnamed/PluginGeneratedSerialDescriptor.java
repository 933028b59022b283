// Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class's elements, added in index order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PluginGeneratedSerialDescriptor extends PrimitiveDescriptor {
    private final GeneratedSerializer serializer;
    private final List<String> names;
    private final List<Boolean> optional;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, SerialKinds.CLASS);
        this.serializer = serializer;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    /** Adds the next element; an optional one may be absent from the input. */
    public void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public int getElementsCount() {
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    /** The element's descriptor comes from the serializer's childSerializers, asked on each call. */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return serializer.childSerializers()[index].getDescriptor();
    }
}
