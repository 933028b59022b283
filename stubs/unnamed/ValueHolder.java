// Stands in for an androidx.collection holder (the empty list that EmptyDefaults shares), for kotlinx.serialization's
// `.nullable`, and for Compose foundation's SnapFlingBehavior (LayoutHostNode), all under one merged name.
package unnamed;

public class ValueHolder implements ReleaseBehavior {
    private final DoubleVector snap;

    public ValueHolder(int initialCapacity) {
        this.snap = null;
    }

    /** Compose foundation's SnapFlingBehavior under the same name: a release settles at snap's target anchor. */
    public ValueHolder(DoubleVector snap, Spline decay, AnimationSpec spec) {
        this.snap = snap;
    }

    /** Moves to the anchor the release settles at (no animation timing), using up the velocity. */
    @Override
    public float performFling(OffsetScope scope, float initialVelocity) {
        scope.dragTo(snap.positionOf(snap.snapTarget(initialVelocity)), 0f);
        return 0f;
    }

    public static KSerializer nullable(KSerializer serializer) {
        return new NullableSerializer(serializer);
    }
}
