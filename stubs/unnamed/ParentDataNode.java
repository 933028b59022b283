// Stands in for Compose ui's ParentDataModifierNode: the data a node gives its parent's layout.
package unnamed;

public interface ParentDataNode {
    Object provideData(Object data);
}
