// Stands in for Compose animation-core's Animations: the float animation of each dimension of a vector.
package unnamed;

public interface CurveProvider {
    CurveSpec get(int index);
}
