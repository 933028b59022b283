// Stands in for the error context that Compose runtime's ApplyChangeList hands the nested changes: the trace of the
// writer's current group, then the outer context's trace.
package unnamed;

import java.util.List;

public final class WriterErrorContext implements ErrorContext {
    private final ErrorContext context;
    private final SlotTableWriter writer;

    public WriterErrorContext(ErrorContext context, SlotTableWriter writer, byte kind) {
        this.context = context;
        this.writer = writer;
    }

    @Override
    public List buildTrace(Integer offset) {
        return ListHelpers.concat(Aggregates.traceForGroup(writer, null, writer.currentGroup, null), context.buildTrace(offset));
    }

    @Override
    public Object details() {
        return context.details();
    }
}
