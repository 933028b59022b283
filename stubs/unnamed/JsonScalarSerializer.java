// Stands in for kotlinx.serialization.json's JsonPrimitiveSerializer; only JsonScalar's annotation names it.
package unnamed;

public final class JsonScalarSerializer {}
