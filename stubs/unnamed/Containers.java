// Stands in for Compose foundation's Box(modifier) { content }.
package unnamed;

public final class Containers {
    public static void box(UiModifier modifier, Slot content, UiComposer composer, int changed) {
        UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.h, false), modifier, () -> content.invoke(composer, changed >> 3 & 0xe));
    }
}
