// Stands in for a merged restart lambda of Compose ui's views (kind 12): runs an AbstractComposeView's
// content again with the same changed flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeViewRestart implements Function2 {
    private final AbstractComposeView view;
    private final int changed;

    public ComposeViewRestart(AbstractComposeView view, int changed, byte kind) {
        this.view = view;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        view.b(changed | 1, (CompiledComposer) composer);
        return UnitObject.INSTANCE;
    }
}
