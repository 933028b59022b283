// Stands in for Compose runtime's Composer.Companion: a is Empty, what rememberedValue gives for a slot not yet set.
package unnamed;

public final class ComposerCompanion {
    public static final ComposerEmpty a = new Marker();
}
