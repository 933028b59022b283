// Stands in for a library type of unknown origin that only SchemaCallback names (a schema check's result).
package unnamed;

public interface SchemaState {}
