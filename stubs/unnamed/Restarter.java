// Stands in for Compose ui's ComposeUiNode.Companion under the slot wrappers' name (only touched).
package unnamed;

public final class Restarter {
    public static final Restarter INSTANCE = new Restarter();
}
