// Stands in for a Compose foundation node that tracks pending press interactions (StateAction kind 0): the pending
// targets, the current one, its host and scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class TargetController {
    public final CameraSettings pendingTargets = new CameraSettings();
    public TargetEntry currentTarget;
    public Object host;

    public abstract void enable();

    public abstract CoroutineScope scope();
}
