// Stands in for kotlin.sequences' TakeWhileSequence (kind 0) and TransformingSequence (kind 1), merged.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TakeWhileOrMapSequence implements Sequence {
    private final byte kind;
    private final Function1 function;
    private final Sequence source;

    public TakeWhileOrMapSequence(byte kind, Function1 function, Sequence source) {
        this.kind = kind;
        this.function = function;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Any kind other than 0, not only 1, gives the mapped sequence.
        return kind == 0 ? SequencesKt.takeWhile(source, function).iterator() : SequencesKt.map(source, function).iterator();
    }
}
