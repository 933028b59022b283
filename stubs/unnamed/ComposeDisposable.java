// Stands in for a minified Compose disposable handle: a disposes of it.
package unnamed;

public interface ComposeDisposable {
    void a();
}
