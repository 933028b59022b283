// Stands in for kotlin's Function1 as a mapper of the shared state (a product detail, a projection of the graph).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action extends Function1<Object, Object> {}
