// Stands in for Compose ui's LayoutNode: a node of the composed tree with its measure policy, modifier and children,
// density and layout direction.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public UiModifier modifier = EmptyModifier.INSTANCE;
    public DensityInfo density = new DensityImpl(1f, 1f);
    public FlowDirection layoutDirection = FlowDirection.Ltr;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** The Android view that shows this node (kept by ViewRenderer). */
    Object view;

    /** A graphics layer's shape or clip changed: the node's view is drawn again. */
    public void invalidateLayer() {
        ViewRenderer.invalidate(this);
    }

    final void setChildren(List<LayoutNode> nodes) {
        children.clear();
        children.addAll(nodes);
    }
}
