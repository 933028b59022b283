// Stands in for kotlin.sequences' TakeWhileSequence (kind 0) and TransformingSequence (kind 1), merged (minified).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class gi2 implements y62 {
    private final byte kind;
    private final Function1 function;
    private final y62 source;

    public gi2(byte kind, Function1 function, y62 source) {
        this.kind = kind;
        this.function = function;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return kind == 0 ? SequencesKt.takeWhile(source, function).iterator() : SequencesKt.map(source, function).iterator();
    }
}
