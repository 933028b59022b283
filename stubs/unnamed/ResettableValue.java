// Stands in for the library value that ResettableHolder holds.
package unnamed;

public interface ResettableValue {}
