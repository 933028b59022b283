// Stands in for navigationevent's OnBackInvokedInput: while the dispatcher has a callback for its priority, it is
// registered on the platform's OnBackInvokedDispatcher at platformPriority and hands the back event on.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class DispatchCallback {
    private final OnBackInvokedDispatcher platform;
    private final int platformPriority;
    EmojiData dispatcher;
    int priority;
    private final OnBackInvokedCallback onBack = () -> dispatcher.onBack();
    private boolean registered;

    public DispatchCallback(OnBackInvokedDispatcher platform, int platformPriority) {
        this.platform = platform;
        this.platformPriority = platformPriority;
    }

    void setRegistered(boolean register) {
        if (register && !registered) {
            platform.registerOnBackInvokedCallback(platformPriority, onBack);
        } else if (!register && registered) {
            platform.unregisterOnBackInvokedCallback(onBack);
        }
        registered = register;
    }
}
