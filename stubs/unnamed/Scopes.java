// Stands in for Compose foundation's scope instances (RowScopeInstance, ColumnScopeInstance, BoxScopeInstance,
// LazyItemScopeImpl): one receiver object for every content lambda, whatever scope type it is cast to.
package unnamed;

public final class Scopes implements RowContentScope, BoxContentScope, ColumnScope, ContentScope, StackScope, ItemScope,
        SectionState, ListItemScope {
    public static final Scopes INSTANCE = new Scopes();

    /** The root scope itself, as kotlinx's CoroutineScope extensions take it. */
    public static RootScope scopeOf(RootScope scope) {
        return scope;
    }
}
