// Stands in for a Compose ui semantics setter: h is liveRegion.
package unnamed;

public final class LiveRegionSemantics {
    public static void h(SemanticsPropertyReceiver receiver, int mode) {
        ArrayTable.setMode(receiver, mode);
    }
}
