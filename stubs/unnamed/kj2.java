// Stands in for Compose foundation's text context menu presenter (minified), the value of the local lj2.a: shows a
// menu, asking position for where it opens.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface kj2 {
    void a(Function0 position);
}
