package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {

    public final u81 factory = new u81((byte) 25);
    public final s22 owner;
    public final bc1 registry;
    public boolean restored;
    public boolean attached;
    public Bundle restoredState;
    public final LinkedHashMap providers = new LinkedHashMap();
    public boolean canRestore = true;

    public SavedStateController(s22 owner, bc1 registry) {
        this.owner = owner;
        this.registry = registry;
    }

    /**
     * Valid only while the owner is still INITIALIZED and only once. Either violation goes to vd.r
     * and returns without attaching.
     */
    public final void a() {
        gz0 owner = this.owner;
        if (!(owner.g().h == bz0.INITIALIZED)) {
            vd.r("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (attached) {
            vd.r("SavedStateRegistry was already attached.");
            return;
        }
        registry.a();
        owner.g().a(new sw1(this, (byte) 1));
        // Set only after the registry and lifecycle observer are in place.
        attached = true;
    }
}
