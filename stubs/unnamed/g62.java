// Stands in for Compose ui's SemanticsNode (minified): config holds its semantics properties.
package unnamed;

public class g62 {
    public final ObjectMap config = new ObjectMap();
}
