// Stands in for Compose foundation's Spacer: an empty node of its modifier's size.
package unnamed;

public final class Spacers {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        UiNodes.emit(composer, BoxMeasurePolicies.c(null, false), modifier, null);
    }
}
