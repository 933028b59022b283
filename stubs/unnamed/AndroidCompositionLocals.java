// Stands in for Compose ui's AndroidCompositionLocals: a is LocalConfiguration, b LocalContext.
package unnamed;

public final class AndroidCompositionLocals {
    public static final ThemeLocal a = new ThemeLocal("LocalConfiguration", true);
    public static final ThemeLocal b = new ThemeLocal("LocalContext", true);
}
