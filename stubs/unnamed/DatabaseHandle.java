// Stands in for a library type of unknown origin that only SchemaCallback names (a database handle).
package unnamed;

public interface DatabaseHandle {}
