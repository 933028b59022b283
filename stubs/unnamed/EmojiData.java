// One merged name for three library classes: emoji2's MetadataRepo (root, the metadata's root table, read by EmojiMetadata),
// the content and style pair of a slot (ContentSlot), and navigationevent's NavigationEventDispatcher
// (OnBackInvokedHelper): the back callbacks, the inputs that bring back events, and the fallback when no callback
// takes one.
package unnamed;

import java.util.ArrayList;

public final class EmojiData {
    public final Object root;
    public final Object content;
    public final Object style;
    private final Runnable fallback;
    final ArrayList<EnabledCallback> callbacks = new ArrayList<>();
    private final ArrayList<DispatchCallback> inputs = new ArrayList<>();

    /** Emoji metadata whose root table is root. */
    public EmojiData(RootTable root) {
        this(root, null, null, null);
    }

    /** A slot's content and style. */
    public EmojiData(Object content, Object style) {
        this(null, content, style, null);
    }

    /** A back event dispatcher that runs fallback when no callback takes the event. */
    public EmojiData(Runnable fallback) {
        this(null, null, null, fallback);
    }

    private EmojiData(Object root, Object content, Object style, Runnable fallback) {
        this.root = root;
        this.content = content;
        this.style = style;
        this.fallback = fallback;
    }

    /** Adds callback to dispatcher; the newest enabled callback takes a back event first. */
    public static void register(EmojiData dispatcher, EnabledCallback callback) {
        callback.dispatcher = dispatcher;
        dispatcher.callbacks.add(callback);
        dispatcher.updateInputs();
    }

    /** Adds an input for the callbacks of priority (0 overlay, 1 default; every added callback is default). */
    public void enqueue(DispatchCallback input, int priority) {
        input.dispatcher = this;
        input.priority = priority;
        inputs.add(input);
        updateInputs();
    }

    /** An input is registered while an enabled callback of its priority exists. */
    void updateInputs() {
        boolean enabled = false;
        for (EnabledCallback callback : callbacks) {
            enabled |= callback.isEnabled();
        }
        for (DispatchCallback input : inputs) {
            input.setRegistered(enabled && input.priority == 1);
        }
    }

    /** A back event: the newest enabled callback handles it, else the fallback runs. */
    public void onBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
