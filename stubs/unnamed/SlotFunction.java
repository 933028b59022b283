// Stands in for a slot's composable content ((composer, changed) -> Unit) as ContentSlot keeps it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotFunction extends Function2 {
}
