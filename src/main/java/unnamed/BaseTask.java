package unnamed;

/**
 * Abstract type with no members; all behaviour comes from NullableAndIndicationHelpers.
 */
public abstract class BaseTask extends NullableAndIndicationHelpers {}
