// Stands in for a minified Compose ui draw helper: G draws a content scope's content (the stand-in has no drawing
// engine of its own).
package unnamed;

public final class mn {
    public static void G(qf scope) {
        scope.P0();
    }
}
