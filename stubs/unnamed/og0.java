// Stands in for kotlin.jvm.functions.Function2 (minified: g(a, b) is invoke(a, b)).
package unnamed;

public interface og0 extends Callback2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
