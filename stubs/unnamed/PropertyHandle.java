// Stands in for kotlin.reflect's KProperty, the element type of a compiled file's delegated properties.
package unnamed;

public interface PropertyHandle {}
