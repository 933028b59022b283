// Stands in for Compose runtime's SaveableStateRegistryImpl: the values restored at start, and the
// providers whose values a save collects.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveableStateRegistryImpl implements SaveableStateRegistry {
    private final HashMap<String, List<Object>> restored = new HashMap<>();
    private final HashMap<String, List<Function0>> providers = new HashMap<>();
    private final Function1 canBeSaved;

    public SaveableStateRegistryImpl(Map<String, List<Object>> restored, Function1 canBeSaved) {
        if (restored != null) {
            for (Map.Entry<String, List<Object>> entry : restored.entrySet()) {
                this.restored.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        this.canBeSaved = canBeSaved;
    }

    @Override
    public SaveableStateRegistryEntry a(String key, Function0 valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return new SaveableStateRegistryEntry(() -> {
            List<Function0> list = providers.get(key);
            if (list != null) {
                list.remove(valueProvider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        });
    }

    @Override
    public boolean c(Object value) {
        // A null canBeSaved lets every value be saved here, whereas Compose's
        // SaveableStateRegistry always takes a non-null canBeSaved function.
        return canBeSaved == null || (Boolean) canBeSaved.invoke(value);
    }

    /** Every provider's value that can be saved, by key, with what was restored and not taken yet. */
    @Override
    public Map d() {
        HashMap<String, List<Object>> saved = new HashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null && !c(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                // A lone provider that gives null is stored as a one-element list of null here,
                // whereas Compose leaves that key out and keeps any value still restored under it.
                values.add(value);
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    @Override
    public Object e(String key) {
        List<Object> values = restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (!values.isEmpty()) {
            restored.put(key, values);
        }
        return value;
    }
}
