// Stands in for Compose runtime's Composer.Companion under ComposeUtils' name.
package unnamed;

public final class ComposerMarkers {
    public static final Marker EMPTY = (Marker) ComposerCompanion.a;
}
