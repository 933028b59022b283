// Stands in for a merged holder of keys: INTERCEPTOR and JOB are the coroutine context keys; of Compose ui, the
// ComposeUiNode setters (SET_*) and the alignments Start, TopStart and CenterVertically.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public class Keys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;
    public static final CoroutineContext.Key JOB = Job.Key;
    public static final Op SET_MEASURE_POLICY = LayoutConstants.SET_MEASURE_POLICY;
    public static final Op SET_LOCAL_MAP = LayoutConstants.SET_LOCALS;
    public static final Op SET_COMPOSITE_HASH = LayoutConstants.SET_KEY_HASH;
    public static final Op SET_MODIFIER = LayoutConstants.SET_MODIFIER;
    public static final AlignmentHorizontal START = NodeSettersAndAlignments.t;
    public static final BiasAlignment TOP_START = NodeSettersAndAlignments.h;
    public static final VerticalAlign CENTER_VERTICALLY = (VerticalAlign) NodeSettersAndAlignments.r;
}
