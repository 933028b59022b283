// Stands in for Compose foundation's KeyboardActions: what each IME action runs (null: the default behaviour).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardActions {
    public final Function1 done;
    public final Function1 go;
    public final Function1 next;
    public final Function1 previous;
    public final Function1 search;
    public final Function1 send;

    public KeyboardActions(Function1 done, Function1 go, Function1 next, Function1 previous, Function1 search, Function1 send) {
        this.done = done;
        this.go = go;
        this.next = next;
        this.previous = previous;
        this.search = search;
        this.send = send;
    }
}
