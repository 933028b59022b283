// Stands in for Compose runtime's Composer.Empty marker type under DotAnimationKt's name.
package unnamed;

public class EmptyMarker extends ComposerEmpty {
}
