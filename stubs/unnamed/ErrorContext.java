// Stands in for Compose runtime's OperationErrorContext: the composition stack trace to attach to an error.
package unnamed;

import java.util.List;

public interface ErrorContext {
    /** The trace's frames (TraceFrame), innermost first; offset, when given, is where the innermost group is. */
    List buildTrace(Integer offset);

    /** What else the error report says about the composition. */
    Object details();
}
