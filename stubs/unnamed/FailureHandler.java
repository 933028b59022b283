// Stands in for a callback that is told of a failure (StateAction kind 2).
package unnamed;

public interface FailureHandler {
    void onFailure(Throwable error);
}
