// Stands in for Compose animation-core's AnimationVector1D: one float, first.
package unnamed;

public final class FloatVector {
    public float first;

    public FloatVector(float first) {
        this.first = first;
    }

    public int size() {
        return 1;
    }

    public void set(float value, int index) {
        if (index == 0) {
            first = value;
        }
    }
}
