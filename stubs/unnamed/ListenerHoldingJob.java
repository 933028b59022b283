// Stands in for an unidentified library job that holds the listener CancellationCallback stops.
package unnamed;

public class ListenerHoldingJob {
    public Listener d;
}
