// Stands in for kotlinx.serialization.json's JsonPrimitive as the base of JsonNull (whose text, "null", JsonScalar holds).
package unnamed;

public abstract class JsonElement extends JsonScalar {}
