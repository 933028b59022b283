// Stands in for kotlinx.serialization's StructureKind, PolymorphicKind and SerialKind.CONTEXTUAL.
package unnamed;

public enum SerialKinds implements SerialKind {
    CLASS, LIST, SEALED, CONTEXTUAL
}
