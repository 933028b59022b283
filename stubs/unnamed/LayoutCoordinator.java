// Stands in for Compose ui's NodeCoordinator: where a node is placed in its parent (position, an Offset; size, an
// IntSize) and the graphics layer state last applied (shape, clip, outline bounds).
package unnamed;

public final class LayoutCoordinator {
    /** The scope every layer block runs in, one at a time. */
    public static final LayerScope SHARED_LAYER_SCOPE = new LayerScope();

    public final LayoutNode layoutNode;
    public boolean placed;
    public long position;
    public long size;
    public Object lastShape;
    public boolean lastClip;
    public RectBounds lastOutlineBounds;
    public RectBounds lastIntBounds;
    public boolean layerApplied;

    public LayoutCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
