// Stands in for an unidentified library counter: an AtomicInteger whose bits 27-30 carry a tag.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class PackedCounter extends AtomicInteger {
    public PackedCounter(int value) {
        super(value);
    }
}
