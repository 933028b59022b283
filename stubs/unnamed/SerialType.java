// Stands in for kotlinx.serialization's @Serializable without arguments.
package unnamed;

public @interface SerialType {}
