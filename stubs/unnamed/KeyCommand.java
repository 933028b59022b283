// Stands in for Compose foundation's KeyCommand, the commands of a hardware keyboard in a text field; f
// tells the ones that edit the text. The mapping from key events is ArrangementClickableHelpers.s.
package unnamed;

import android.view.KeyEvent;

public enum KeyCommand {
    LEFT_CHAR(false),
    RIGHT_CHAR(false),
    LINE_START(false),
    LINE_END(false),
    SELECT_ALL(false),
    DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true);

    public final boolean f;

    KeyCommand(boolean f) {
        this.f = f;
    }

    /** Compose foundation's KeyMapping: the command of a key event, or null. */
    public static final class Mapping {
        public KeyCommand c(KeyEvent event) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return LEFT_CHAR;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return RIGHT_CHAR;
                case KeyEvent.KEYCODE_MOVE_HOME:
                    return LINE_START;
                case KeyEvent.KEYCODE_MOVE_END:
                    return LINE_END;
                case KeyEvent.KEYCODE_A:
                    return event.isCtrlPressed() ? SELECT_ALL : null;
                case KeyEvent.KEYCODE_DEL:
                    return DELETE_PREV_CHAR;
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    return DELETE_NEXT_CHAR;
                default:
                    return null;
            }
        }
    }
}
