// Stands in for a Compose text node whose b takes a callback (kind 26 of ActionHandler hands it on).
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextCallbackNode {
    public final Receiver b;

    public TextCallbackNode(Receiver b) {
        this.b = b;
    }

    /** What b is: something that takes a Function1. */
    public interface Receiver {
        void a(Function1 callback);
    }
}
