// Stands in for the library base class whose clear() ResettableHolder overrides.
package unnamed;

public abstract class ClearableBase {
    public abstract void clear();
}
