// Stands in for kotlin.sequences.Sequence (minified).
package unnamed;

import kotlin.sequences.Sequence;

public interface ObjectSequence extends Sequence<Object> {}
