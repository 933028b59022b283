// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy (BoxMeasurePolicies.c).
package unnamed;

public final class BoxMeasurePolicies {
    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}
