// Stands in for Compose ui's Dialog (and material3's ModalBottomSheet): its content in a panel over the screen; show is
// material3's AlertDialog with a title.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    /** Shows content (a composable of (composer, changed)) over the screen until the caller stops; onDismiss is for a dismiss request. */
    public static void window(Function0 onDismiss, Function2 content, UiComposer composer) {
        UiNodes.emit(composer, LeafPolicy.container(LeafPolicy.DIALOG, onDismiss), null, () -> content.invoke(composer, 0));
    }

    /** A dialog with its title above content (a composable of (composer, changed)). */
    public static void show(String title, Callback onDismiss, boolean dismissOnClickOutside, Slot content, UiComposer composer, int changed) {
        window(onDismiss::invoke, (c, ch) -> {
            MaterialText.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            content.invoke(composer, 0);
            return UnitObject.INSTANCE;
        }, composer);
    }
}
