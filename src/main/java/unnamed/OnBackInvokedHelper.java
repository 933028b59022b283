/*
 * Connects back-press callbacks to a dispatcher that is created lazily on the first
 * getDispatcher() call. addCallback ties each callback to an owner's lifecycle and registers it
 * with that dispatcher. registerCallbacks enqueues two hooks for a platform
 * OnBackInvokedDispatcher.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedHelper {

    public final Runnable fallback;

    public final LazyHolder dispatcherHolder;

    public OnBackInvokedHelper(Runnable runnable) {
        this.fallback = runnable;
        Initializer initializer = new Initializer(this, (byte) 1);
        this.dispatcherHolder = new LazyHolder(initializer);
    }

    public final void addCallback(LifecycleOwner gz, BackPressedCallback be) {
        LifecycleRegistry jz = gz.getLifecycle();
        // An owner that is already destroyed is ignored, so nothing gets registered for it.
        if (jz.currentState == State.DESTROYED) {
            return;
        }
        OwnerObserver ce = new OwnerObserver(gz, be);
        EnabledCallback ae = new EnabledCallback(be, ce);
        be.callbacks.add(ae);
        // The callback starts disabled when it is registered.
        ae.setEnabled(false);
        EmojiData.register(getDispatcher(), ae);
        LifecycleRemover x = new LifecycleRemover(ae, this, jz);
        jz.addObserver(x);
        // The closeable is kept in the callback's cleanups, so running the cleanups removes the
        // lifecycle observer.
        AutoCloseable closeable = () -> jz.removeObserver(x);
        be.cleanups.add(closeable);
    }

    public final EmojiData getDispatcher() {
        return ((DispatcherHolder) this.dispatcherHolder.getValue()).dispatcher;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getDispatcher().enqueue(new DispatchCallback(onBackInvokedDispatcher, 0), 1);
        getDispatcher().enqueue(new DispatchCallback(onBackInvokedDispatcher, 1000000), 0);
    }
}
