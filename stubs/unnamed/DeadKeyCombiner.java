// Stands in for Compose foundation's DeadKeyCombiner: a is the pending dead key, if any.
package unnamed;

public final class DeadKeyCombiner {
    public Integer a;
}
