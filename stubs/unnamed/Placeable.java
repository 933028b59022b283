// Stands in for Compose ui's Placeable under LayoutSizeLambda's name (see PlacedItem).
package unnamed;

public class Placeable extends PlacedItem {
    public Placeable(int width, int height) {
        super(width, height);
    }
}
