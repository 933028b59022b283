// Stands in for Compose foundation's Orientation (DragAxis in the Kotlin files).
package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal
}
