/*
 * Reports the failure of one operation in a sequence, keeping the pending and completed
 * operations, the execution context and the failing operation's index alongside the cause.
 * getMessage pulls the operation trail from a FailureSequence over this exception and formats its
 * last 50 entries.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OperationFailedException extends RuntimeException {
    public final Operation pending;
    public final Operation completed;
    public final ExecutionContext context;
    public final int opIndex;

    public OperationFailedException(Operation pending, Operation completed, ExecutionContext context, int opIndex, Exception cause) {
        super(cause);
        this.pending = pending;
        this.completed = completed;
        this.context = context;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        // Drains the sequence into a list: no items gives the shared empty list, one item a
        // singleton, and more items an ArrayList.
        OpSequenceIterator it = Sequences.sequence(new FailureSequence(this, null));
        List ops;
        if (!it.hasNext()) {
            ops = EmptyList.INSTANCE;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                ops = Lists.singletonList(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (it.hasNext()) {
                    list.add(it.next());
                }
                ops = list;
            }
        }
        int size = ops.size();
        // Only the last 50 operations are included in the message.
        List list;
        if (50 >= size) {
            list = CollectionUtils.toList(ops);
        } else {
            ArrayList tail = new ArrayList(50);
            if (ops instanceof RandomAccess) {
                // With 70 operations this copies indexes 20 through 69.
                for (int i = size - 50; i < size; i++) {
                    tail.add(ops.get(i));
                }
            } else {
                // Lists without fast indexing are walked from position size - 50 instead of by
                // index.
                Iterator iterator = ops.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            list = tail;
        }
        String s = CollectionUtils.joinToString(list, "\n", null, null, null, 62);
        // The margin template yields a header naming opIndex, followed by one operation per line.
        return Strings.trimMargin("\n            |Failed to execute op number " + this.opIndex + ":\n            |" + s + "\n            ");
    }
}
