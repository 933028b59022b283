package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The two jobs (kinds 1 and 2) that ExportCoroutine's label 1 launches side by side over a source and
 * a target. No file makes them or shows their work, so each ends at once with Unit.
 */
public final class ExportBody implements ContentFunction {
    public final Source source;
    public final Target target;
    public final byte kind;

    public ExportBody(Source source, Target target, Continuation completion, byte kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return UnitObject.INSTANCE;
    }
}
