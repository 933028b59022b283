// Stands in for androidx.customview's PoolingContainerListener, and for the outlined throw of an empty
// MutableVector (noSuchElement).
package unnamed;

import java.util.NoSuchElementException;

public interface ContainerListener {
    /** The pooling container has released the view. */
    void onRelease();

    static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
