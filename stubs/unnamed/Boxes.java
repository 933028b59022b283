// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy under ComposeUtils' name.
package unnamed;

public final class Boxes {
    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) BoxMeasurePolicies.c(alignment, propagateMinConstraints);
    }
}
