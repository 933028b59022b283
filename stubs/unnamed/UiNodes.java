// Stands in for Compose ui's ComposeUiNode.Companion (CONSTRUCTOR) and the inline Layout sequence that emits a node.
package unnamed;

public final class UiNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposeUiNodeCompanion.U;

    /** Emits a node with the policy and modifier, runs content inside it (may be null), and ends it. */
    public static void emit(UiComposer composer, Object policy, UiModifier modifier, Runnable content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.I(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
        Updater.I(LayoutConstants.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content != null) {
            content.run();
        }
        composer.end(true);
    }
}
