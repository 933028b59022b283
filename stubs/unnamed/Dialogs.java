// Stands in for Compose ui's Dialog (and material3's ModalBottomSheet): its content in a panel over the screen.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Dialogs {
    /** Shows content (a composable of (composer, changed)) over the screen until the caller stops; onDismiss is for a dismiss request. */
    public static void window(zf0 onDismiss, Function2 content, UiComposer composer) {
        UiNodes.emit(composer, LeafPolicy.container(LeafPolicy.DIALOG, onDismiss), null, () -> content.invoke(composer, 0));
    }
}
