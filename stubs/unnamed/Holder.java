// Stands in for Compose runtime's DerivedSnapshotState: a state whose value is calculation's result; the stand-in
// hands on to the runtime's own derivedStateOf.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class Holder implements ReadableValue<Object> {
    private final State<Object> state;

    public Holder(Block calculation, Object policy) {
        this.state = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
