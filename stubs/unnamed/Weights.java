// Stands in for Compose foundation's RowScope.weight under the slot wrappers' name (mz1.a).
package unnamed;

public final class Weights {
    public static Modifier fill(UiModifier modifier, float weight) {
        return mz1.a(modifier, weight);
    }
}
