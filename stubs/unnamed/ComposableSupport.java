// Stands in for Compose runtime's rememberComposableLambda and runtime-saveable's Saver(save, restore) under ComposeUtils' name.
package unnamed;

public final class ComposableSupport {
    public static Slot lambda(int key, Object block, UiComposer composer) {
        return (Slot) CoroutineUtil.composableLambda(key, block, composer);
    }

    public static PickerSaver saver(Object save, Object restore) {
        return new PickerSaver(save, restore);
    }
}
