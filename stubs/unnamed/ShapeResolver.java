// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy under the slot wrappers' name (IconHelper.boxPolicy).
package unnamed;

public final class ShapeResolver {
    public static LayoutPolicy resolve(Object alignment, boolean propagateMinConstraints) {
        return IconHelper.boxPolicy(alignment, propagateMinConstraints);
    }
}
