// Stands in for a merged holder of kotlin.sequences helpers (SequencesKt).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceHelpers {
    /** generateSequence(seed, next): seed, then next of each value, until next gives null. */
    public static Sequence H(Object seed, Function1 next) {
        return () -> SequencesKt.generateSequence(seed, next).iterator();
    }

    /** toList */
    public static List I(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
