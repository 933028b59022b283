// Stands in for a Compose ui modifier node: u marks it as waiting for an update.
package unnamed;

public class UpdatableModifierNode {
    public boolean u;
}
