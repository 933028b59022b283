// Stands in for lifecycle-viewmodel's ViewModelStore: the view models of one owner, by key.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ValueStore {
    private final LinkedHashMap<String, ViewModelBase> models = new LinkedHashMap<>();

    public final ViewModelBase get(String key) {
        return models.get(key);
    }

    public final void put(String key, ViewModelBase model) {
        ViewModelBase old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    /** Clears every model, as the owner is finally destroyed. */
    public final void clear() {
        for (ViewModelBase model : new ArrayList<>(models.values())) {
            model.clear();
        }
        models.clear();
    }
}
