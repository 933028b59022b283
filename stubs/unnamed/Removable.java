// Stands in for Compose runtime's DisposableEffectResult: notifyRemoved() is dispose().
package unnamed;

public interface Removable {
    void notifyRemoved();
}
