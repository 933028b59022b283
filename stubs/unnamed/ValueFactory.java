// Stands in for kotlin's Function0, as the lambda classes that R8 merged under this name implement it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueFactory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
