package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Makes the app's ids: a fresh random UUID each time. Built from a state and a mapper (kind 0), it is also that
 * state mapped through the mapper, as a flow.
 */
public class AppConfig implements Flow<Object> {
    private final Flow<Object> mapped;

    public AppConfig() {
        this.mapped = null;
    }

    public AppConfig(Flow<Object> state, Action mapper, byte kind) {
        this.mapped = FlowKt.map(state, (value, continuation) -> mapper.invoke(value));
    }

    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** A new photo file's name, without its extension. */
    public String nextFileName() {
        return newId();
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return mapped.collect(collector, continuation);
    }
}
