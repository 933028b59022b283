// Stands in for Compose runtime's RecomposeScopeImpl: d is the block that re-runs its group.
package unnamed;

public class RecomposeScopeImpl {
    public Object d;
}
