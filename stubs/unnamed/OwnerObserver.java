// Stands in for androidx.activity's pairing of a back callback with the lifecycle owner it was added for.
package unnamed;

public final class OwnerObserver {
    public final LifecycleOwner owner;
    public final BackPressedCallback callback;

    public OwnerObserver(LifecycleOwner owner, BackPressedCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
