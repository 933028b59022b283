package unnamed;

/**
 * Abstract type with no members; all behaviour comes from mx2.
 */
public abstract class BaseTask extends mx2 {}
