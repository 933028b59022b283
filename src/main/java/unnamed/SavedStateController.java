/*
 * Holds the saved-state restore bookkeeping for an owner and attaches its registry once. a()
 * checks that the owner's lifecycle is still INITIALIZED and that nothing was attached yet. It
 * then calls registry.a(), adds a SavedStateLifecycleObserver to the owner's lifecycle and marks
 * the controller attached.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {

    public final SavedStateLock factory = new SavedStateLock((byte) 25);
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistryAttacher registry;
    public boolean restored;
    public boolean attached;
    public Bundle restoredState;
    public final LinkedHashMap providers = new LinkedHashMap();
    public boolean canRestore = true;

    public SavedStateController(SavedStateRegistryOwner owner, SavedStateRegistryAttacher registry) {
        this.owner = owner;
        this.registry = registry;
    }

    /**
     * Valid only while the owner is still INITIALIZED and only once. Either violation goes to StdlibThrowHelpers.r
     * and returns without attaching.
     */
    public final void a() {
        LifecycleOwnerBase owner = this.owner;
        if (!(owner.g().h == LifecycleState.INITIALIZED)) {
            StdlibThrowHelpers.r("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (attached) {
            StdlibThrowHelpers.r("SavedStateRegistry was already attached.");
            return;
        }
        registry.a();
        owner.g().a(new SavedStateLifecycleObserver(this, (byte) 1));
        // Set only after the observer is added, so any later call to a() stops at the
        // already-attached check.
        attached = true;
    }
}
