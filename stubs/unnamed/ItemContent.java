// Stands in for Compose foundation's PagerLayoutIntervalContent: a pager's pages (pageCount of them), each shown by
// pageContent, keyed by key when it is given.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemContent {
    public final ComposableLambda pageContent;
    public final Function1 key;
    public final int pageCount;

    public ItemContent(ComposableLambda pageContent, Function1 key, int pageCount) {
        this.pageContent = pageContent;
        this.key = key;
        this.pageCount = pageCount;
    }
}
