// Stands in for Compose ui's LayoutNodeSubcompositionsState: the slot scopes it keeps per key, made on first use.
package unnamed;

public final class SubcomposeState {
    public ObjectMap slotScopes;
}
