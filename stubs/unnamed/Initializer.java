// Stands in for the initializer lambda of androidx.activity's OnBackPressedDispatcher (kind 1): the navigation event
// dispatcher, which falls back to the helper's fallback when no callback handles a back event.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Initializer implements Function0<Object> {
    private final OnBackInvokedHelper helper;

    public Initializer(OnBackInvokedHelper helper, byte kind) {
        this.helper = helper;
    }

    @Override
    public Object invoke() {
        return new DispatcherHolder(new EmojiData(helper.fallback));
    }
}
