// Stands in for Compose foundation's Box: boxPolicy is its measure policy, showIcon a Box with no content.
package unnamed;

public final class IconHelper {
    public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.c(alignment, propagateMinConstraints);
    }

    public static void showIcon(UiModifier modifier, UiComposer composer, int changed) {
        UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.h, false), modifier, null);
    }
}
