// Stands in for Room's RoomOpenDelegate.ValidationResult.
package unnamed;

public final class SchemaValidationResult {
    /** The first mismatch as an "Expected ... Found ..." text; null when the schema is valid. */
    public final String expectedFoundMsg;
    public final boolean isValid;

    public SchemaValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
