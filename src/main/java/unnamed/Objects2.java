package unnamed;

/** Another name of the outlined equality in {@link KeyBindingMap}, and the lateinit check. */
public final class Objects2 extends KeyBindingMap {
    /** Compose foundation's align(alignment) of a box's child. */
    public static Modifier applyAlignment(UiModifier modifier, BiasAlignment alignment) {
        return (Modifier) modifier.then(ViewModifier.align(alignment));
    }

    /** kotlin's Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
