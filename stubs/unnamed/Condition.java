// Stands in for a library condition of unknown origin that ProgressCondition implements: whether it holds yet.
package unnamed;

public interface Condition {
    boolean isComplete();
}
