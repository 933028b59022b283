// Stands in for Compose ui's composite key hash update (b3.u guarded by a changed check, b3.t unguarded), and a
// stringResource read in its own replace group (i).
package unnamed;

public final class b3 {
    public static void u(int hash, UiComposer composer, ap setter, UiComposer sameComposer) {
        tu1.I(setter, composer, hash);
    }

    public static void t(int hash, UiComposer composer, int value, ap setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    public static String i(UiComposer composer, int key, int resId, UiComposer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ResourceTexts.stringResource(resId, composer);
        composer.end(false);
        return text;
    }
}
