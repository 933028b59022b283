// Stands in for Compose foundation's LazyListIntervalContent (the LazyListScope of a lazy column) and LazyColumn,
// which ViewRenderer shows as a scrolling column. Every item is composed (no laziness).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyListBuilder extends ItemIntervals {

    /** LazyListScope.item(key, contentType, content); bit 0 of defaults drops the key. */
    public static void item(LazyListBuilder builder, Object key, Object content, int defaults) {
        Object itemKey = (defaults & 1) != 0 ? null : key;
        builder.intervals.add(1, new LazyItem(itemKey == null ? null : (Function1) index -> itemKey, null,
                content instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) content : new ComposableLambdaImpl(0, true, content)));
    }

    /** LazyColumn(modifier) { content }: the items of the builder that content fills. */
    public static void column(UiModifier modifier, Function1 content, UiComposer composer) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        UiNodes.emit(composer, LeafPolicy.container(LeafPolicy.LIST, null), modifier, () -> {
            IntervalList intervals = builder.intervals;
            for (int i = 0; i < intervals.items.size(); i++) {
                LazyItem interval = intervals.items.get(i);
                for (int index = 0; index < intervals.sizes.get(i); index++) {
                    Object key = interval.key == null ? i * 100000 + index : ((Function1) interval.key).invoke(index);
                    composer.startMovableGroup(-1112462464, key);
                    interval.item.invoke(Scopes.INSTANCE, index, composer, 0);
                    composer.end(false);
                }
            }
        });
    }
}
