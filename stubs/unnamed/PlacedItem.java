// Stands in for Compose ui's Placeable: a measured child's size, and where its parent placed it (x, y).
package unnamed;

public class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
