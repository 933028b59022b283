/*
 * Holds a ResettableValue, which clear() drops by setting it to null.
 */
package unnamed;

public final class ResettableHolder extends ClearableBase {

    public ResettableValue value;

    @Override
    public final void clear() {
        this.value = null;
    }
}
