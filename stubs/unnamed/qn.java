// Stands in for a minified merged holder: f is lazy layouts' animateScrollToItem, called with an explicit continuation;
// l is collectAsState.
package unnamed;

import kotlin.coroutines.Continuation;

public class qn {
    /**
     * Scrolls scope's list to the item at index. The stand-in has no animation timing, so the
     * list is at the item at once, however far it is (teleportItems and density pace the real one).
     */
    public static Object f(by0 scope, int index, int teleportItems, DensityInfo density, Continuation continuation) {
        scope.snapToItem(index);
        return UnitObject.INSTANCE;
    }

    public static ObservedState l(kotlinx.coroutines.flow.Flow flow, UiComposer composer) {
        return Conversions.collectAsState(flow, composer);
    }
}
