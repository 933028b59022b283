// Stands in for kotlin.jvm.functions.Function1 (implemented with invoke(Object)).
package unnamed;

public interface UnaryFunction extends Callback1 {}
