// Stands in for kotlin's sequence { } builder, as OperationFailedException iterates it.
package unnamed;

public final class Sequences {
    public static OpSequenceIterator sequence(FailureSequence block) {
        return new OpSequenceIterator(block.lines.iterator());
    }
}
