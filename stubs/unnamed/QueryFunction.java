// Stands in for kotlin's Function1, as the query lambda classes that R8 merged under this name implement it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface QueryFunction extends Function1<Object, Object> {
    Object execute(Object input);

    @Override
    default Object invoke(Object input) {
        return execute(input);
    }
}
