// Stands in for kotlinx.serialization.json's JsonObject (keys in the order read).
package unnamed;

import java.util.Map;

public final class OptionMap extends Option {
    public final Map<String, Option> fields;

    public OptionMap(Map<String, Option> fields) {
        this.fields = fields;
    }
}
