// Stands in for kotlinx.serialization's KSerializer under ComposeUtils' name.
package unnamed;

public interface Adapter extends KSerializer {
}
