// Stands in for Compose material3's Icon under ComposableBlock's name.
package unnamed;

public final class IconView {
    public static void show(IconImage image, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        MaterialIcon.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
