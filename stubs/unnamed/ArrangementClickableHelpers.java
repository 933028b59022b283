// Stands in for a merged holder: k is kotlin's Intrinsics.areEqual; of Compose foundation, a is
// Arrangement.Start, c Arrangement.Top, w the clickable modifier, s the
// text fields' key mapping.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class ArrangementClickableHelpers {
    public static final SpacedArrangement a = new SpacedArrangement(0f, true, null);
    public static final SpacedArrangement c = new SpacedArrangement(0f, false, null);
    /** Compose foundation's platform key mapping of text fields. */
    public static final KeyCommand.Mapping s = new KeyCommand.Mapping();

    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults leaves it enabled. */
    public static ModifierChain w(UiModifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return (ModifierChain) modifier.then(ViewModifier.clickable(onClick, (defaults & 1) != 0 || enabled));
    }
}
