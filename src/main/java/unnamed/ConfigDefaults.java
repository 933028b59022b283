/*
 * Holds a single static reference to ContextHolder.DEFAULT as the shared default format.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ContextHolder defaultFormat = ContextHolder.DEFAULT;
}
