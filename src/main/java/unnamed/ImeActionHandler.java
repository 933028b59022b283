/*
 * Handles an IME action code by first running the matching callback from keyboardActions, then
 * falling back to moving focus or notifying imeCallback. keyboardActions and focusManager are set
 * after construction and must be assigned before performImeAction needs them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImeActionHandler {
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;
    public final ImeCallback imeCallback;

    public ImeActionHandler(ImeCallback imeCallback) {
        this.imeCallback = imeCallback;
    }

    /**
     * Throws through throwUninitialized when the field was never assigned, so callers never get
     * null.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions == null) {
            Objects2.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Codes 7, 2, 6, 5, 3 and 4 look up done, go, next, previous, search and send in that order.
     * Codes 0 and 1 have no callback and end with false, and any other code is reported to
     * CoroutineErrors.fail.
     */
    public final boolean performImeAction(int i) {
        Function1 action;
        if (i == 7) {
            action = getKeyboardActions().done;
        } else if (i == 2) {
            action = getKeyboardActions().go;
        } else if (i == 6) {
            action = getKeyboardActions().next;
        } else if (i == 5) {
            action = getKeyboardActions().previous;
        } else if (i == 3) {
            action = getKeyboardActions().search;
        } else if (i == 4) {
            action = getKeyboardActions().send;
        } else {
            if (i != 1 && i != 0) {
                CoroutineErrors.fail("invalid ImeAction");
                return false;
            }
            action = null;
        }
        // A set callback takes precedence over every fallback below and receives this handler.
        if (action != null) {
            action.invoke(this);
            return true;
        }
        // With no next or previous callback, codes 6 and 5 move focus with directions 1 and 2.
        // Code 7 without done falls through to imeCallback and returns false if that is null.
        if (i == 6) {
            FocusManager focusManager = this.focusManager;
            if (focusManager == null) {
                Objects2.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            FocusManager focusManager = this.focusManager;
            if (focusManager == null) {
                Objects2.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(2, true);
            return true;
        }
        if (i == 7) {
            ImeCallback callback = this.imeCallback;
            if (callback != null) {
                ((ImeCallbackImpl) callback).onImeAction();
                return true;
            }
        }
        return false;
    }
}
