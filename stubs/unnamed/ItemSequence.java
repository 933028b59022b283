// Stands in for kotlin.sequences.Sequence under the name OnceSequence uses.
package unnamed;

import kotlin.sequences.Sequence;

public interface ItemSequence extends Sequence {}
