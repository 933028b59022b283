// Stands in for Compose foundation's text context-menu modifier node: it lives in a composition whose
// locals it reads (CollectAndScrollHelpers.s), and B0 is its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class TextContextMenuNode {
    final LocalMap locals;
    private final CoroutineScope scope;

    public TextContextMenuNode(LocalMap locals, CoroutineScope scope) {
        this.locals = locals;
        this.scope = scope;
    }

    public final CoroutineScope B0() {
        return scope;
    }
}
