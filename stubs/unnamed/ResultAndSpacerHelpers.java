// Stands in for a merged holder: E is kotlin.ResultKt.throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public class ResultAndSpacerHelpers {
    /** Rethrows the exception that a failed Result value carries; other values pass. */
    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Spacer(modifier) (Compose foundation). */
    public static void d(UiComposer composer, UiModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
