// Stands in for Compose runtime's SaveableStateRegistry.Entry (minified): unregister takes the provider out.
package unnamed;

public class md {
    private final Runnable onUnregister;

    public md(Runnable onUnregister) {
        this.onUnregister = onUnregister;
    }

    public void unregister() {
        onUnregister.run();
    }
}
