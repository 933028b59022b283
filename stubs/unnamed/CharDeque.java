// Stands in for kotlin.collections.ArrayDeque<CharArray>, as CharBufferPool holds it.
package unnamed;

import java.util.ArrayDeque;

public final class CharDeque extends ArrayDeque<Object> {}
