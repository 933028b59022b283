// Stands in for a merged holder: f is lazy layouts' animateScrollToItem, called with an explicit continuation;
// l is collectAsState, s a modifier node's currentValueOf(local), D a key event's type.
package unnamed;

import kotlin.coroutines.Continuation;

public class CollectAndScrollHelpers {
    /** currentValueOf(local) for a modifier node: the value the node's composition gives local. */
    public static Object s(TextContextMenuNode node, LocalKey local) {
        return ((LocalsMapImpl) node.locals).read(local);
    }

    /** KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int D(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    /**
     * Scrolls scope's list to the item at index. The stand-in has no animation timing, so the
     * list is at the item at once, however far it is (teleportItems and density pace the real one).
     */
    public static Object f(LazyLayoutScrollScope scope, int index, int teleportItems, DensityInfo density, Continuation continuation) {
        scope.snapToItem(index);
        return UnitObject.INSTANCE;
    }

    public static ObservedState l(kotlinx.coroutines.flow.Flow flow, UiComposer composer) {
        return Conversions.collectAsState(flow, composer);
    }
}
