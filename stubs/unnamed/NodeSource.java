// Stands in for what a modifier element is made from (the element's parameters), handed to its node.
package unnamed;

public class NodeSource {
}
