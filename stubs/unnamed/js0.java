// Stands in for kotlinx.serialization's KSerializer under its minified name.
package unnamed;

public interface js0 extends KSerializer {}
