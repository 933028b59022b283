// Stands in for Compose ui's Modifier.Node (NodeBase and Base are its other names), and as an array's element type,
// for Compose runtime's DerivedStateObserver (SharedCachesKt): one merged name.
package unnamed;

public abstract class Node {
}
