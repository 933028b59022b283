package unnamed;

import kotlin.ResultKt;

/** Outlined Result helpers. */
public final class ResultUtil {
    /** The outcome of a refused listing whose date or asking price is not allowed. */
    public static final Object NONE = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private ResultUtil() {}

    /** Rethrows the exception that a failed Result value carries; other values pass. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
