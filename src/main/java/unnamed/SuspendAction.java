/*
 * A callback that takes one argument plus a parent Continuation and returns an Object result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object invoke(Object argument, Continuation continuationParent);
}
