// Stands in for the coroutine body a text node launches to open its context menu: it shows the
// presenter's menu, giving it the node's position lambda.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OpenContextMenuBlock implements Function2 {
    private final TextContextMenuPresenter handler;
    private final ContextMenuPositionProvider position;

    public OpenContextMenuBlock(TextContextMenuNode node, long offset, TextContextMenuPresenter handler, ContextMenuPositionProvider position, Continuation completion) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.a(position);
        return UnitObject.INSTANCE;
    }
}
