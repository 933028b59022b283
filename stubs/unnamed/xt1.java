// Stands in for a minified Compose ui holder: x is a semantics node's configuration.
package unnamed;

public final class xt1 {
    public static Object x(g62 node) {
        return node.config;
    }
}
