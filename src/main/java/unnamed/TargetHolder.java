/*
 * Stores a Target and calls callback with it only when setTarget receives a different value;
 * callback must be set first.
 */
package unnamed;

public final class TargetHolder extends Base implements Listener {
    public UnaryFunction callback;
    public Target target;

    @Override
    public final void setTarget(Target target) {
        if (!KeyBindingMap.sameValue(this.target, target)) {
            this.target = target;
            this.callback.invoke(target);
        }
    }
}
