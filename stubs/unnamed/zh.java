// Stands in for Compose foundation's maybeCachedBoxMeasurePolicy (zh.c).
package unnamed;

public final class zh {
    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }
}
