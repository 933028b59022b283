package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The content type of the sales list's row at an index (kind 2): every row is a sale. */
public final class ItemKeyLambda implements Function1<Object, Object> {
    private final List items;

    public ItemKeyLambda(List items, byte kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return "sale";
    }
}
