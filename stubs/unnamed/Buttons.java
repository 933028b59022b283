// Stands in for Compose material3's Button / TextButton: a clickable row holding the content (RowScope),
// which ViewRenderer shows as an Android Button when the content is text or icons.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Function3 content, UiComposer composer, int changed) {
        UiModifier clickable = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(ViewModifier.clickable(onClick, enabled));
        UiNodes.emit(composer, new LinearPolicy(true, ArrangementClickableHelpers.a, NodeSettersAndAlignments.r), clickable, () -> content.invoke(Scopes.INSTANCE, composer, 6));
    }
}
