// Stands in for Compose foundation's rowMeasurePolicy (kz1.a): children side by side.
package unnamed;

public final class kz1 {
    public static lz1 a(Object arrangement, xg alignment, UiComposer composer, int changed) {
        return new LinearPolicy(true, arrangement, alignment);
    }
}
