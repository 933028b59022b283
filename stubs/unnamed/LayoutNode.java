// Stands in for Compose ui's LayoutNode: a node of the composed tree with its measure policy, modifier and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** The Android view that shows this node (kept by ViewRenderer). */
    Object view;

    final void setChildren(List<LayoutNode> nodes) {
        children.clear();
        children.addAll(nodes);
    }
}
