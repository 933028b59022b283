// Stands in for Compose ui's Placeable.PlacementScope (QueryDispatcher's kind 10 only casts to it): place puts a
// child at a position in its parent.
package unnamed;

public class EventData {
    public static void place(EventData scope, PlacedItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
