// Stands in for Compose runtime's PersistentCompositionLocalMap: the values that providers gave the locals.
package unnamed;

import java.util.HashMap;

public final class LocalsMapImpl implements ContextHolder {
    private final HashMap<LocalKey, Object> values;

    public LocalsMapImpl() {
        this.values = new HashMap<>();
    }

    private LocalsMapImpl(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    /** The provided value of local, else its default. */
    public final Object read(LocalKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public final LocalsMapImpl with(LocalKey[] keys, Object[] provided) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        for (int i = 0; i < keys.length; i++) {
            copy.put(keys[i], provided[i]);
        }
        return new LocalsMapImpl(copy);
    }
}
