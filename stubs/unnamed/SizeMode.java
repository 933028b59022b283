// Stands in for the axis of a minimum size (width or height) in Compose foundation's sizeIn.
package unnamed;

public enum SizeMode {
    HORIZONTAL,
    VERTICAL
}
