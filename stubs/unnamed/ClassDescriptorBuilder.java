// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder: collects a class descriptor's elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClassDescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public ClassDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Duplicate names are kept here, whereas kotlinx.serialization's builder rejects them.
     */
    public void element(String name, SerialDescriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
