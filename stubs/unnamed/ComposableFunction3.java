// Stands in for kotlin.jvm.functions.Function3 under the name of the app's composable lambdas.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
