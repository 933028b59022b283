// Stands in for Compose ui's ComposeUiNode setters and Alignment.Center under ComposableBlock's names.
package unnamed;

public final class SetterKeys {
    public static final NodeSetter ROLE = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter LABEL = LayoutConstants.SET_LOCALS;
    public static final NodeSetter COUNT = LayoutConstants.SET_KEY_HASH;
    public static final NodeSetter MODIFIER = LayoutConstants.SET_MODIFIER;
    public static final BiasAlignment CENTER = NodeSettersAndAlignments.l;
}
