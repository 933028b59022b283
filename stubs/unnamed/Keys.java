// Stands in for a merged holder of keys: INTERCEPTOR and JOB are the coroutine context keys.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class Keys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key JOB = Job.Key;
}
