// Stands in for Compose runtime's ScopeUpdateScope: block re-runs its group (the same object as RecomposeScopeImpl).
package unnamed;

public class ScopeUpdate extends RecomposeScopeImpl {
    public Object block;
}
