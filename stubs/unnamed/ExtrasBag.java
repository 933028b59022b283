// Stands in for lifecycle-viewmodel's CreationExtras: values keyed by ExtrasKey.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExtrasBag {
    public final Map map = new LinkedHashMap();
}
