// Stands in for the callback a subcomposition's slot scope is handed to, with the slot's key.
package unnamed;

public interface SlotCallback {
    void accept(SlotScope scope, SlotKey key);
}
