// Stands in for Compose ui's DataPointAtTime: a sample's value and its time.
package unnamed;

public final class TimedSample {
    public long time;
    public float value;
}
