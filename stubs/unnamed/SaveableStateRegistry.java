// Stands in for Compose runtime's SaveableStateRegistry: a registers a provider of a key's value, c tells
// whether a value can be saved, d saves every provider's value, e takes a restored value out.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface SaveableStateRegistry {
    SaveableStateRegistryEntry a(String key, Function0 valueProvider);

    boolean c(Object value);

    Map d();

    Object e(String key);
}
