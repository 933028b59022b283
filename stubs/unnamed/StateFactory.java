// Stands in for Compose runtime's mutableStateOf under ComposeUtils' name.
package unnamed;

public final class StateFactory {
    public static ObservableValue mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl<>(value, SnapshotMutationPolicies.w);
    }
}
