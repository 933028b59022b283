/*
 * Implements SaveableStateRegistry by passing each overridden call, arguments unchanged, to the
 * SaveableStateRegistryImpl delegate and returning its result, so all registry state lives in the
 * delegate.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingStore implements SaveableStateRegistry {
    /**
     * Registrations and lookups made through this store land in this object's state, and are
     * shared with anyone else holding it.
     */
    public final SaveableStateRegistryImpl delegate;

    public final RegistryDisposeCallback config;

    public ForwardingStore(SaveableStateRegistryImpl delegate, RegistryDisposeCallback config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final SaveableStateRegistryEntry a(String key, Function0 valueProvider) {
        return this.delegate.a(key, valueProvider);
    }

    @Override
    public final boolean c(Object value) {
        return this.delegate.c(value);
    }

    @Override
    public final Map d() {
        return this.delegate.d();
    }

    @Override
    public final Object e(String key) {
        return this.delegate.e(key);
    }
}
