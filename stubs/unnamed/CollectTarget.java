// Stands in for the suspending block (a suspend CoroutineScope.() -> T) that SuspendHelpers.collect runs under a time limit.
package unnamed;

public interface CollectTarget extends Callback2 {}
