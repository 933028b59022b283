// Stands in for a library progress state of unknown origin (ProgressCondition): a target time, the time it last
// refreshed its start from the clock (ms), and whether the target was reached.
package unnamed;

import android.os.SystemClock;

public final class ProgressState {
    public boolean done;
    public long start;
    public final long target;

    public ProgressState(long target) {
        this.target = target;
    }

    public void refresh() {
        start = SystemClock.uptimeMillis();
    }

    public boolean isBefore(long target, long time) {
        return target > time;
    }
}
