// Stands in for kotlin's Function1, as the mapper lambda classes that R8 merged under this name implement it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1<Object, Object> {
    Object apply(Object input);

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
