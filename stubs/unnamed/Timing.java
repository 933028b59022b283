// Stands in for a library timing of unknown origin (ProgressCondition): the latest time seen and an offset added to it.
package unnamed;

public final class Timing {
    public long current;
    public final long offset;

    public Timing(long offset) {
        this.offset = offset;
    }

    /** Time only moves forward: the later of the two. */
    public static long advance(long time, long current) {
        return Math.max(time, current);
    }
}
