// Stands in for Compose ui's ComposeUiNode.Companion (only null-checked).
package unnamed;

public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();
}
