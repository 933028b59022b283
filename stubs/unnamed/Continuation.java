// Stands in for kotlin.jvm.functions.Function1 under ArcDrawer's name (a draw block of a PaintScope). Files that
// mean kotlin.coroutines.Continuation import it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Continuation extends Function1<Object, Object> {
}
