// Stands in for Compose runtime's ChangeList: operations with their arguments, run in order and then dropped. An
// operation that throws fails the run with an OperationFailedException that names it.
package unnamed;

import java.util.ArrayList;

public final class PendingChanges {
    private final ArrayList<SlotOperation> operations = new ArrayList<>();
    private final ArrayList<OperationArgs> arguments = new ArrayList<>();

    public void push(SlotOperation operation, OperationArgs args) {
        operations.add(operation);
        arguments.add(args);
    }

    public void executeAndFlush(NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext context) {
        try {
            for (int i = 0; i < operations.size(); i++) {
                try {
                    operations.get(i).apply(arguments.get(i), applier, writer, tracker, context);
                } catch (RuntimeException e) {
                    throw new OperationFailedException(operations.get(i), i > 0 ? operations.get(i - 1) : null, null, i, e);
                }
            }
        } finally {
            operations.clear();
            arguments.clear();
        }
    }
}
