// Stands in for Compose ui's ComposeUiNode.Constructor under its minified name; the class of the one constructor.
package unnamed;

public final class ComposeUiNodeConstructor extends NodeConstructor {
}
