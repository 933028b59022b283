// Stands in for Compose ui's composite key hash update (KeyHashAndStringHelpers.u guarded by a changed check, KeyHashAndStringHelpers.t unguarded), and a
// stringResource read in its own replace group (i).
package unnamed;

public final class KeyHashAndStringHelpers {
    public static void u(int hash, UiComposer composer, ComposeUiNodeSetter setter, UiComposer sameComposer) {
        Updater.I(setter, composer, hash);
    }

    public static void t(int hash, UiComposer composer, int value, ComposeUiNodeSetter setter) {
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
