package unnamed;

/** Why a form check failed. */
public interface ValidationError {}
