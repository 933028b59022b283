/*
 * Lets a sequence be iterated once. getAndSet(null) hands the sequence to exactly one iterator
 * call, even across threads; every later call reports a state failure.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ItemSequence {
    public final AtomicReference source;

    public OnceSequence(ItemSequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        ItemSequence sequence = (ItemSequence) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        CoroutineErrors.failState("This sequence can be consumed only once.");
        return null;
    }
}
