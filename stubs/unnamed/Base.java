// Stands in for Compose ui's Modifier.Node under TargetHolder's name (see Node).
package unnamed;

public abstract class Base extends Node {
}
