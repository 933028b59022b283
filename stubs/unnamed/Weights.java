// Stands in for Compose foundation's RowScope.weight under the slot wrappers' name (RowScopeWeight.a).
package unnamed;

public final class Weights {
    public static Modifier fill(UiModifier modifier, float weight) {
        return RowScopeWeight.a(modifier, weight);
    }
}
