package unnamed;

import javax.inject.Provider;

/**
 * [Provider] decorator which caches the first instance returned by its delegate.
 */
public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    /**
     * Wraps [delegate] so that its result is cached; a provider that is already scoped is
     * returned as it is.
     */
    public static Provider scoped(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }

        ScopedProvider scoped = new ScopedProvider();
        // An empty cache is marked by a sentinel, not null, so a null result from the delegate is
        // cached too.
        scoped.instance = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }

    public volatile Provider delegate;

    public volatile Object instance;

    @Override
    public Object get() {
        Object result = instance;
        // The volatile fields let this unlocked read see a fully set instance. The second read
        // under the lock stops two threads from both calling the delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // delegate.get() may re-enter get() on this thread, since the lock is
                    // reentrant, and store an instance. A different result here signals a cycle.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively " +
                                        "returning different results: " +
                                        currentInstance + " & " + result + ". " +
                                        "This is likely due to a circular dependency.");
                    }

                    instance = result;

                    // Null out the reference to delegate to allow it to be GC'd, now that the
                    // scoped provider will no longer delegate to it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
