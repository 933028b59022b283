// Stands in for a Compose disposable handle: a disposes of it.
package unnamed;

public interface ComposeDisposable {
    void a();
}
