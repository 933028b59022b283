// Stands in for Compose runtime's Composer.Empty marker type under ComposeUtils' name; the class of the one marker.
package unnamed;

public final class Marker extends EmptyMarker {
}
