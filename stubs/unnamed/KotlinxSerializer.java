// Stands in for kotlinx.serialization's KSerializer under its minified name.
package unnamed;

public interface KotlinxSerializer extends KSerializer {}
