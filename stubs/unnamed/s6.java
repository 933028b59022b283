// Stands in for Compose ui's AndroidCompositionLocals: a is LocalConfiguration, b LocalContext.
package unnamed;

public final class s6 {
    public static final ThemeLocal a = new ThemeLocal("LocalConfiguration", true);
    public static final ThemeLocal b = new ThemeLocal("LocalContext", true);
}
