// Stands in for kotlinx.serialization's PrimitiveKind.
package unnamed;

public enum ValueKind implements SerialKind {
    BOOLEAN, CHAR, INT, LONG, FLOAT, DOUBLE, STRING
}
