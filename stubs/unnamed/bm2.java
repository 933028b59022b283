// Stands in for a minified merged holder: b is the shared cause CancellationCallback passes on.
package unnamed;

import java.util.concurrent.CancellationException;

public class bm2 {
    public static final CancellationException b = new CancellationException("Cancelled");
}
