/*
 * Hosts the whole app in one activity: onCreate builds a composition host around AppRoot, supplies
 * the activity, its resources and their configuration as composition locals, and routes back
 * presses to the shared Navigator. Each activity callback forwards its matching event to the
 * LifecycleRegistry, raising up events after super and down events before it. The ValueStore from
 * f() passes to the next instance on a configuration change and is cleared only when the activity
 * really finishes.
 */
package dev.sebpok.resellbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import unnamed.AndroidLocals;
import unnamed.AppRoot;
import unnamed.BackPressedCallback;
import unnamed.ComposeHost;
import unnamed.LazyViewModel;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;
import unnamed.LocalKey;
import unnamed.LocalsMapImpl;
import unnamed.Navigator;
import unnamed.OnBackInvokedHelper;
import unnamed.ResultLaunchers;
import unnamed.SavedStateController;
import unnamed.ValueStore;
import unnamed.LifecycleOwnerLocal;
import unnamed.AppContainer;
import unnamed.LocalViewModelStoreOwner;
import unnamed.SavedStateRegistryOwner;
import unnamed.AndroidCompositionLocals;
import unnamed.ViewModelStoreOwner;

/**
 * The app's one activity: it owns the view models (kept across configuration changes), the
 * lifecycle, the activity-retained container, and shows the root composable.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner, SavedStateRegistryOwner, LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateController savedState = new SavedStateController(this, () -> {});
    public final LazyViewModel retained = new LazyViewModel(this);
    public final Navigator navigator = new Navigator();
    /**
     * Null until f() first runs; after that it holds either the store kept from the previous
     * instance or a new one.
     */
    private ValueStore store;
    private ComposeHost host;
    /** Back presses: the navigator goes back while it can (navigatorBack), else the activity's own back runs. */
    private final OnBackInvokedHelper backHelper = new OnBackInvokedHelper(MainActivity.super::onBackPressed);
    /**
     * Starts disabled; onBackPressed turns it on only while the back stack holds more than one
     * entry.
     */
    private final BackPressedCallback navigatorBack = new BackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            navigator.back();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState.a();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        AppContainer container = (AppContainer) retained.c();
        // Keys and values pair by position, so the two arrays must stay the same length and in the
        // same order: the activity fills the first three keys, then come the resources and their
        // configuration.
        LocalsMapImpl locals = new LocalsMapImpl().with(new LocalKey[] {AndroidCompositionLocals.b, LifecycleOwnerLocal.a, LocalViewModelStoreOwner.LOCAL, AndroidLocals.RESOURCES, AndroidCompositionLocals.a},
                new Object[] {this, this, this, getResources(), getResources().getConfiguration()});
        host = new ComposeHost(this, locals, new AppRoot(navigator));
        setContentView(host.getView());
        backHelper.addCallback(this, navigatorBack);
        // OnBackInvokedDispatcher exists only from API 33, so older devices reach the helper
        // through onBackPressed alone.
        if (Build.VERSION.SDK_INT >= 33) {
            backHelper.registerCallbacks(getOnBackInvokedDispatcher());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // The back stack is this activity's, so its screens' view models go with it.
        for (Navigator.Entry entry : navigator.stack.getValue()) {
            entry.models.clear();
        }
        // On a configuration change the store goes to the next instance through
        // onRetainNonConfigurationInstance, so it is cleared only when the activity is not coming
        // back.
        if (!isChangingConfigurations()) {
            f().clear();
        }
        super.onDestroy();
    }

    /** A document picked for a launcher of the screens. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatch returns false when no launcher claims the request code, and only then does the
        // platform default run.
        if (!ResultLaunchers.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with INVENTORY and PRODUCT on the stack (size 2) the callback is enabled and
        // navigator.back() pops PRODUCT; with INVENTORY alone it is disabled and the press falls
        // through to super.onBackPressed.
        navigatorBack.setEnabled(navigator.stack.getValue().size() > 1);
        backHelper.getDispatcher().onBack();
    }

    /** The view models survive a configuration change with the store. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return f();
    }

    @Override
    public final ValueStore f() {
        if (store == null) {
            // This is what onRetainNonConfigurationInstance gave the previous instance, or null on
            // a fresh start; anything that is not a ValueStore leads to a new store.
            Object last = getLastNonConfigurationInstance();
            store = last instanceof ValueStore ? (ValueStore) last : new ValueStore();
        }
        return store;
    }

    @Override
    public final LifecycleRegistry g() {
        return lifecycle;
    }
}
