// Stands in for kotlin.sequences.Sequence (minified).
package unnamed;

import kotlin.sequences.Sequence;

public interface y62 extends Sequence<Object> {}
