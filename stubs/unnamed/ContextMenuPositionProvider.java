// Stands in for the lambda a text node hands its context menu: where the menu opens, as an Offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContextMenuPositionProvider implements Function0 {
    private final long position;

    public ContextMenuPositionProvider(TextContextMenuNode node, long position) {
        this.position = position;
    }

    @Override
    public Object invoke() {
        return new Offset(position);
    }
}
