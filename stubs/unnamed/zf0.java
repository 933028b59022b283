// Stands in for kotlin.jvm.functions.Function0 (minified: a() is invoke()).
package unnamed;

public interface zf0 extends Callback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
