package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The key of the sales list's row at an index (kind 7): what the mapper gives for that sale. */
public final class ItemContentBlock implements Function1<Object, Object> {
    private final Mapper mapper;
    private final List items;

    public ItemContentBlock(Mapper mapper, List items, byte kind) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return mapper.apply(items.get((Integer) index));
    }
}
