/*
 * Two process-wide Store instances. obtainCache puts an empty LayoutCache into layoutCache on
 * first use and returns the stored one on later calls.
 */
package unnamed;

public abstract class SharedCachesKt {
    public static final Store stateCache = new Store((byte) 19);
    public static final Store layoutCache = new Store((byte) 19);

    public static final LayoutCache obtainCache() {
        Store b = layoutCache;
        // Null until the first put, so the cache is created on demand.
        LayoutCache layoutCache2 = (LayoutCache) b.get();
        if (layoutCache2 == null) {
            layoutCache2 = new LayoutCache(new Node[0]);
            b.put(layoutCache2);
        }
        return layoutCache2;
    }

    public static final Holder createHolder(Block zf) {
        return new Holder(zf, null);
    }
}
