// Stands in for Compose foundation's BringIntoViewRequestPriorityQueue: the waiting bring-into-view requests.
package unnamed;

public final class RequestQueue {
    public final ObjectVector items = new ObjectVector();
}
