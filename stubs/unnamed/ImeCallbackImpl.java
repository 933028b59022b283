// Stands in for Compose ui's SoftwareKeyboardController of a text field: onImeAction hides the keyboard.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImeCallbackImpl implements ImeCallback {
    private final View view;

    public ImeCallbackImpl(View view) {
        this.view = view;
    }

    public void onImeAction() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
