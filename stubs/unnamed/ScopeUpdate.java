// Stands in for Compose runtime's ScopeUpdateScope: block re-runs its group (the same object as qv1).
package unnamed;

public class ScopeUpdate extends qv1 {
    public Object block;
}
