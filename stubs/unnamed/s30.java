// Stands in for the onDispose callback (() -> Unit, minified) of Compose ui's DisposableSaveableStateRegistry.
package unnamed;

public interface s30 extends zf0 {
}
