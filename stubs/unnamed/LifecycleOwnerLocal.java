// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner (LifecycleOwnerLocal.a).
package unnamed;

public final class LifecycleOwnerLocal {
    public static final ThemeLocal a = new ThemeLocal("LocalLifecycleOwner", true);
}
