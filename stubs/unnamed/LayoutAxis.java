// Stands in for Compose foundation's LayoutOrientation (rows and columns).
package unnamed;

public enum LayoutAxis {
    Horizontal, Vertical
}
