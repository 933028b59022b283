// Stands in for kotlin.io.CloseableKt.closeFinally (the helper of Closeable.use), under two names.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class KeyUtil {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void _closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
