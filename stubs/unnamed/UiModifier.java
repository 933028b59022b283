// Stands in for Compose ui's Modifier: an ordered chain of elements.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UiModifier {
    /** True when every element passes the predicate. */
    boolean all(Function1 predicate);

    /** Folds the elements from the outermost one in. */
    Object foldIn(Function2 operation, Object initial);

    UiModifier then(UiModifier other);
}
