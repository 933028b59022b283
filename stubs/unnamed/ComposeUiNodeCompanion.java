// Stands in for Compose ui's ComposeUiNode.Companion under its minified name: U is the node constructor.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeConstructor U = new ComposeUiNodeConstructor();
}
