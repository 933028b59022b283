// Stands in for Compose ui's ReusableGraphicsLayerScope: the layer properties a graphicsLayer block sets (shape,
// clip), with the size, layout direction and density the block sees, and the outline made from them.
package unnamed;

public final class LayerScope {
    public Shape shape = Shape.RECTANGLE;
    public boolean clip;
    /** The layer's Size (width's float bits high, height's low). */
    public long size;
    public Object layoutDirection;
    public DensityInfo density;
    public ShapeOutline outline;
}
