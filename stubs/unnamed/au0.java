// Stands in for Compose ui's ComposeUiNode.Companion under its minified name: U is the node constructor.
package unnamed;

public final class au0 {
    public static final od0 U = new od0();
}
