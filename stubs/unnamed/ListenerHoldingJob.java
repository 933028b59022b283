// Stands in for an unidentified minified library job that holds the listener CancellationCallback stops.
package unnamed;

public class ListenerHoldingJob {
    public Listener d;
}
