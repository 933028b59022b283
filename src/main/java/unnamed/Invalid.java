/*
 * Wraps one ValidationError as a ValidationResult, with equality and hashing based on that error.
 */
package unnamed;

public final class Invalid implements ValidationResult {
    public final ValidationError error;

    public Invalid(ValidationError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Errors are compared with ==, so two Invalid values are equal only when they hold the
            // very same error instance.
            return (other instanceof Invalid) && this.error == ((Invalid) other).error;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(error=" + this.error + ")";
    }
}
