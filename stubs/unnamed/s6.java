// Stands in for Compose ui's AndroidCompositionLocals: b is LocalContext.
package unnamed;

public final class s6 {
    public static final ThemeLocal b = new ThemeLocal("LocalContext", true);
}
