// Stands in for Compose foundation's BasicTextField with material3's TextField decoration: a field node
// that ViewRenderer shows as an EditText, with its label above and its supporting or error text below.
// Typing calls onValueChange with the new text; the IME action (Done) calls onImeAction.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFields {
    public static void field(String value, Function1 onValueChange, UiModifier modifier, String label, String placeholder,
            String supporting, boolean isError, boolean singleLine, int keyboardType, Function0 onImeAction, boolean enabled,
            UiComposer composer) {
        UiNodes.emit(composer, new LeafPolicy(LeafPolicy.FIELD, value, Colors.UNSPECIFIED, null, singleLine ? 1 : 0, label,
                placeholder, supporting, isError, singleLine, enabled, keyboardType, onValueChange, onImeAction), modifier, null);
    }
}
