// Stands in for Compose foundation's ScrollScope: consumes a scroll delta, returning the part used.
package unnamed;

public interface DeltaHandler {
    float consumeDelta(float delta);
}
