// Stands in for kotlin.jvm.functions.Function5 (minified: j(a, b, c, d, e) is invoke(a, b, c, d, e)).
package unnamed;

import kotlin.jvm.functions.Function5;

public interface rg0 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object j(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return j(first, second, third, fourth, fifth);
    }
}
