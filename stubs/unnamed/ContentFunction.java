// Stands in for kotlin.jvm.functions.Function2 (composable content and suspend lambdas, invoke(a, b)).
package unnamed;

public interface ContentFunction extends Callback2 {}
