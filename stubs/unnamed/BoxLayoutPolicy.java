// Stands in for Compose foundation's BoxMeasurePolicy: children on top of each other, placed by the alignment.
package unnamed;

public final class BoxLayoutPolicy implements MeasurePolicy, BoxPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
