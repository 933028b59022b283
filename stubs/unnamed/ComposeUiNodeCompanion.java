// Stands in for Compose ui's ComposeUiNode.Companion: U is the node constructor.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeConstructor U = new ComposeUiNodeConstructor();
}
