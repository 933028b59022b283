// Stands in for the bounds provider a bring-into-view request gives (() -> Rect?): the part of the child to show,
// in the child's coordinates, or null for all of it.
package unnamed;

public interface RectProvider {
    RectBounds bounds();
}
