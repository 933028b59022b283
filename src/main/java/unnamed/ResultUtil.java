package unnamed;

import kotlin.ResultKt;

/** Outlined Result helpers. */
public final class ResultUtil {
    private ResultUtil() {}

    /** Rethrows the exception that a failed Result value carries; other values pass. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
