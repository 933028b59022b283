package unnamed;

/**
 * Suspending call with one argument. The continuation is passed second.
 */
public interface SuspendAction {
    Object invoke(Object obj, ContinuationParent continuationParent);
}
