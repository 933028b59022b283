// Stands in for kotlinx.serialization.json's JsonElement: a node of a parsed JSON tree.
package unnamed;

public abstract class Option {}
