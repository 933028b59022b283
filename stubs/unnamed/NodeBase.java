// Stands in for Compose ui's Modifier.Node under MultiStateHolder's name (see Node).
package unnamed;

public abstract class NodeBase extends Node {
}
