// Stands in for Compose runtime's Composer.Companion under DotAnimationKt's name.
package unnamed;

public final class Empties {
    public static final EmptyMarker EMPTY = (EmptyMarker) ComposerCompanion.a;
}
