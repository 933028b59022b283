/*
 * Passes each drag delta through the state's function, records the sign of the result in the
 * forward and backward flags, and returns that result as the consumed amount.
 */
package unnamed;

public final class DragDeltaConsumer implements DeltaHandler {

    public final DragState state;

    public DragDeltaConsumer(DragState state) {
        this.state = state;
    }

    @Override
    public float consumeDelta(float delta) {
        float consumed;
        // NaN consumes nothing and leaves both direction flags untouched.
        if (Float.isNaN(delta)) {
            consumed = 0.0f;
        } else {
            DragState dragState = this.state;
            Float f = delta;
            Object transformed = dragState.function.invoke(f);
            float result = ((Number) transformed).floatValue();
            // A zero result clears both flags; a result of -3 sets only backward.
            dragState.forward.setValue(result > 0.0f);
            dragState.backward.setValue(result < 0.0f);
            return result;
        }
        return consumed;
    }
}
