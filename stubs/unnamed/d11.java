// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner (d11.a).
package unnamed;

public final class d11 {
    public static final ThemeLocal a = new ThemeLocal("LocalLifecycleOwner", true);
}
