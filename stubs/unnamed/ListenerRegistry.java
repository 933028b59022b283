// Stands in for Room's InvalidationTracker as StateAction kind 1 reads it: its lock and its observers.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ListenerRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map listeners = new LinkedHashMap();
}
