// Stands in for a merged holder: Compose foundation's Arrangement.Top, padding and clickable modifiers, kotlinx's
// flowOf, kotlin's Intrinsics.areEqual, and Compose ui's ComposeUiNode.Constructor (DEFAULT, ComposeUiNodeCompanion.U).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class Layouts {
    public static final SpacedArrangement TOP = ArrangementClickableHelpers.c;
    public static final NodeConstructor DEFAULT = ComposeUiNodeCompanion.U;

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Modifier.padding(start, top, end, bottom); the sides whose bit is set in defaults are 0. */
    public static UiModifier paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return KeyBindingMap.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom, defaults);
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return KeyBindingMap.padding(modifier, horizontal, vertical, 0);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); bit 0 of defaults leaves it enabled. */
    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object role, InteractionSource source, Callback onClick, int defaults) {
        return modifier.then(ViewModifier.clickable(onClick, (defaults & 1) != 0 || enabled));
    }

    public static Object flowOf(Object value) {
        return FlowKt.flowOf(value);
    }
}
