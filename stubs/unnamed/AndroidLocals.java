// Stands in for Compose ui's LocalResources (the activity provides its resources).
package unnamed;

public final class AndroidLocals {
    public static final ThemeLocal RESOURCES = new ThemeLocal("LocalResources", true);
}
