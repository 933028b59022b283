// Stands in for Compose ui-graphics' Shape: the outline of a layer of a given size.
package unnamed;

public interface Shape {
    /** RectangleShape: the whole size. */
    Shape RECTANGLE = (size, layoutDirection, density) -> ShapeOutline.ofSize(size);

    ShapeOutline createOutline(long size, Object layoutDirection, DensityInfo density);
}
