// Stands in for a minified Compose ui holder: x is a semantics node's configuration.
package unnamed;

public final class SemanticsConfigurationReader {
    public static Object x(SemanticsNode node) {
        return node.config;
    }
}
