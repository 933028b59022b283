package unnamed;

/** The outcome of a form check: valid, or {@link Invalid} with its error. */
public interface ValidationResult {}
