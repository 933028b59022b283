// Stands in for Compose ui's composite key hash update (b3.u guarded by a changed check, b3.t unguarded).
package unnamed;

public final class b3 {
    public static void u(int hash, UiComposer composer, ap setter, UiComposer sameComposer) {
        tu1.I(setter, composer, hash);
    }

    public static void t(int hash, UiComposer composer, int value, ap setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }
}
