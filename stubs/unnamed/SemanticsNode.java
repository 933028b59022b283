// Stands in for Compose ui's SemanticsNode: config holds its semantics properties; k() is the configuration
// whose f answers c(key): whether it holds a property.
package unnamed;

public class SemanticsNode {
    public final ObjectMap config = new ObjectMap();

    /** The node's semantics configuration. */
    public final Config k() {
        return new Config(config);
    }

    public static final class Config {
        public final Properties f;

        Config(ObjectMap config) {
            this.f = new Properties(config);
        }
    }

    public static final class Properties {
        private final ObjectMap config;

        Properties(ObjectMap config) {
            this.config = config;
        }

        public boolean c(Object key) {
            return config.get(key) != null;
        }
    }
}
