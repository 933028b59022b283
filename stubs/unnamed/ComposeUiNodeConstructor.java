// Stands in for Compose ui's ComposeUiNode.Constructor; the class of the one constructor.
package unnamed;

public final class ComposeUiNodeConstructor extends NodeConstructor {
}
