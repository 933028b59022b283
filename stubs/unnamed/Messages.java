// Stands in for a merged holder: concat is kotlin's string template; setCompositeKeyHash and invokeContent are the steps
// of Compose ui's inline Layout (the key-hash setter, and a Box's content followed by the end of its node).
package unnamed;

public final class Messages {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static void setCompositeKeyHash(int hash, UiComposer composer, Op setter, UiComposer sameComposer) {
        KeyHashAndStringHelpers.u(hash, composer, setter, sameComposer);
    }

    /** Runs the content of the current node, then ends the node when endNode. */
    public static void invokeContent(int changed, Slot content, UiComposer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.end(true);
        }
    }
}
