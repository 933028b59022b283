// Stands in for Compose animation's Transition as AnimatedVisibility's layout reads it: state is its target state.
package unnamed;

public final class MutableHolder {
    public final ReadableValue state;

    public MutableHolder(ReadableValue state) {
        this.state = state;
    }
}
