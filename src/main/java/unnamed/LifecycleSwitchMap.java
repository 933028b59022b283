/*
 * Builds, once at class load, an array indexed by LifecycleEvent ordinal whose entries are 1 for
 * ON_START, 2 for ON_STOP, 3 for ON_DESTROY and 0 for every other event.
 */
package unnamed;

// Maps lifecycle events to the case indices used by switch statements.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] indices = new int[LifecycleEvent.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            indices[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = indices;
    }
}
