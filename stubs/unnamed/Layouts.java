// Stands in for Compose ui's ComposeUiNode.Constructor under the slot wrappers' name (au0.U).
package unnamed;

public final class Layouts {
    public static final NodeConstructor DEFAULT = au0.U;
}
