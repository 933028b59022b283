// Stands in for kotlinx.serialization.json's JsonPrimitive.Companion.
package unnamed;

public final class JsonScalarCompanion {}
