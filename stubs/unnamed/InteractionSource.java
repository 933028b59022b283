// Stands in for Compose foundation's MutableInteractionSource (press and focus interactions are not tracked here).
package unnamed;

public final class InteractionSource {
    public InteractionSource(int flags) {
    }
}
