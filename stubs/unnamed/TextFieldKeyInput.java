// Stands in for Compose foundation's TextFieldKeyInput: the text field's value (c), whether it is
// editable (d), its prepared-selection state (f), dead-key combiner (i), offset mapping (g), layout (a), undo
// manager (h) and onValueChange (j); a(commands) applies edit commands and reports the new value.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextFieldKeyInput {
    public final Layout a = new Layout();
    public TextFieldValue c;
    public final boolean d;
    public final TextPreparedSelectionState f = new TextPreparedSelectionState();
    public final Object g = null;
    public final Undo h = new Undo();
    public final DeadKeyCombiner i = new DeadKeyCombiner();
    public final Function1 j;

    public TextFieldKeyInput(TextFieldValue value, boolean editable, Function1 onValueChange) {
        this.c = value;
        this.d = editable;
        this.j = onValueChange;
    }

    /** Applies the commands to the value, as the field's edit processor does, and hands the result to j. */
    public final void a(List commands) {
        TextFieldValue value = c;
        for (Object command : commands) {
            value = ((CommitTextCommand) command).applyTo(value);
        }
        c = value;
        j.invoke(value);
    }

    /** The field's text layout (d is its last layout result; the stand-in lays out nothing). */
    public static final class Layout {
        public Object d() {
            return null;
        }
    }

    /** The field's undo manager: e asks for a new undo snapshot with the next value. */
    public static final class Undo {
        public boolean e;
    }
}
