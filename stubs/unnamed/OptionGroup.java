// Stands in for kotlinx.serialization.json's JsonArray.
package unnamed;

import java.util.List;

public final class OptionGroup extends Option {
    public final List items;

    public OptionGroup(List items) {
        this.items = items;
    }
}
