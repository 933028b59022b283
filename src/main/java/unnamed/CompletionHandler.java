package unnamed;

/**
 * Context element that handles a throwable raised within an execution context.
 */
public interface CompletionHandler extends ContextElement {
    void handleException(ExecutionContext context, Throwable throwable) throws Throwable;
}
