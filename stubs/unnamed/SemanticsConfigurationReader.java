// Stands in for a Compose ui holder: x is a semantics node's configuration.
package unnamed;

public final class SemanticsConfigurationReader {
    public static Object x(SemanticsNode node) {
        return node.config;
    }
}
