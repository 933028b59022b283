// Stands in for kotlin.jvm.functions.Function0 under IconProvider's name (the lazy and remember initialisers).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
}
