// Stands in for kotlin.jvm.functions.Function1 (minified: h(x) is invoke(x)).
package unnamed;

public interface kg0 extends Callback1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
