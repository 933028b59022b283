// Stands in for kotlin.jvm.functions.Function3 (minified: e(a, b, c) is invoke(a, b, c)).
package unnamed;

public interface pg0 extends Callback3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
