// Stands in for Compose foundation's LazyListInterval: the key and type of each index, and the item content.
package unnamed;

public final class LazyItem {
    public final Object key;
    public final Object type;
    public final ComposableLambdaImpl item;

    public LazyItem(Object key, Object type, ComposableLambdaImpl item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
