// Stands in for Compose animation-core's AnimationSpec.
package unnamed;

public interface AnimationSpec {
}
