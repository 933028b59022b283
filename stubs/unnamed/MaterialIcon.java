// Stands in for Compose material3's Icon (MaterialIcon.a): an icon node, its description read out; bit 3 of defaults leaves the tint unset.
package unnamed;

public final class MaterialIcon {
    public static void a(ImageVector image, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        String description = contentDescription != null ? contentDescription : image instanceof VectorIcon ? ((VectorIcon) image).name : null;
        UiNodes.emit(composer, LeafPolicy.icon(image, description, (defaults & 8) != 0 ? Colors.UNSPECIFIED : tint), modifier, null);
    }
}
