// Stands in for the sequence block of Compose runtime's change-list error message: the descriptions of the
// operation run before the failed one, then of the failed one.
package unnamed;

import java.util.ArrayList;

public final class FailureSequence {
    final ArrayList<String> lines = new ArrayList<>();

    public FailureSequence(OperationFailedException error, Object continuation) {
        if (error.completed != null) {
            lines.add(error.completed.toString());
        }
        if (error.pending != null) {
            lines.add(error.pending.toString());
        }
    }
}
