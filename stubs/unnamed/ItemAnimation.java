// Stands in for Compose foundation's LazyLayoutPinnedItemList: the items of a lazy layout that are pinned.
package unnamed;

import java.util.ArrayList;

public final class ItemAnimation {
    public final ArrayList<AnimatedItemState> pinned = new ArrayList<>();
}
