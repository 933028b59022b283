// Stands in for a ComposeUiNode setter under ComposeUtils' name; the class of the four setters (kind 0 to 3).
package unnamed;

public final class Op extends KeyUpdater {
    public final byte kind;

    public Op(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(LayoutNode node, Object value) {
        switch (kind) {
            case 0:
                node.measurePolicy = value;
                break;
            case 1:
                node.locals = value;
                break;
            case 2:
                node.keyHash = (Integer) value;
                break;
            default:
                node.modifier = (UiModifier) value;
                break;
        }
    }
}
