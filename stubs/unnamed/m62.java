// Stands in for a minified Compose ui semantics setter: h is liveRegion.
package unnamed;

public final class m62 {
    public static void h(o62 receiver, int mode) {
        ArrayTable.setMode(receiver, mode);
    }
}
