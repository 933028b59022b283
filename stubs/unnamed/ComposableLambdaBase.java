// Stands in for Compose runtime's ComposableLambda.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ComposableLambdaBase extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
}
