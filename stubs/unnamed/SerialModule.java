// Stands in for kotlinx.serialization's SerialModuleImpl: the polymorphic serializers by base class, by subclass and by
// serial name, and the default serializer providers.
package unnamed;

import java.util.Map;

public class SerialModule {
    /** Base class to (subclass to serializer). */
    public final Map typeAdapters;
    /** Base class to (serial name to serializer). */
    public final Map namedAdapters;
    /** Base class to the default deserializer provider (a function of the serial name). */
    public final Map namedActions;
    /** Base class to the default serializer provider (a function of the value). */
    public final Map typeActions;

    public SerialModule(Map typeAdapters, Map namedAdapters, Map namedActions, Map typeActions) {
        this.typeAdapters = typeAdapters;
        this.namedAdapters = namedAdapters;
        this.namedActions = namedActions;
        this.typeActions = typeActions;
    }
}
