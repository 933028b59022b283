// Stands in for a slot's composable content ((composer, changed) -> Unit) as ContentSlot keeps it.
package unnamed;

public interface SlotFunction extends og0 {
}
