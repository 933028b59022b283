// Stands in for kotlin.sequences.Sequence.
package unnamed;

import kotlin.sequences.Sequence;

public interface ObjectSequence extends Sequence<Object> {}
