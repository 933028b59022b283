// Stands in for Compose foundation's key command action of a text field (a merged Function1, variant 20): applies
// the command to the prepared selection; a command it does not handle clears handled.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SelectionAction implements Function1 {
    private final KeyCommand command;
    private final Ref.BooleanRef handled;

    /**
     * The input and variant arguments are ignored; only the selection passed to invoke is read.
     */
    public SelectionAction(KeyCommand command, TextFieldKeyInput input, Ref.BooleanRef handled, byte variant) {
        this.command = command;
        this.handled = handled;
    }

    @Override
    public Object invoke(Object value) {
        TextFieldPreparedSelection selection = (TextFieldPreparedSelection) value;
        String text = selection.g.toString();
        int start = (int) (selection.f >> 32);
        int end = (int) selection.f;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        switch (command) {
            case LEFT_CHAR:
                min = max = min == max ? Math.max(0, min - 1) : min;
                break;
            case RIGHT_CHAR:
                min = max = min == max ? Math.min(text.length(), max + 1) : max;
                break;
            // LINE_START and LINE_END move to the ends of the whole text here, not of the current
            // line as in Compose.
            case LINE_START:
                min = max = 0;
                break;
            case LINE_END:
                min = max = text.length();
                break;
            case SELECT_ALL:
                min = 0;
                max = text.length();
                break;
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR:
                if (min == max) {
                    if (command == KeyCommand.DELETE_PREV_CHAR) {
                        min = Math.max(0, min - 1);
                    } else {
                        max = Math.min(text.length(), max + 1);
                    }
                }
                selection.g = new AnnotatedString(text.substring(0, min) + text.substring(max));
                max = min;
                break;
            // Commands Compose handles, such as word moves, also land here and report unhandled.
            default:
                handled.element = false;
                return UnitObject.INSTANCE;
        }
        selection.f = InventoryUtilsKt.packRange(min, max);
        return UnitObject.INSTANCE;
    }
}
