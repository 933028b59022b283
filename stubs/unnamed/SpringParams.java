// Stands in for the merged lambda class of the composition locals' default factories; the kind picks the local.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SpringParams implements Function0<Object> {
    public final byte kind;

    public SpringParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 20 is SpringSpecs.DEFAULT_SPRING's: the default spring.
        if (kind == 20) {
            return Encoder.spring(0f, 0f, null, 7);
        }
        // Kind 21 is Defaults.mapper, which has no default: it must be provided.
        throw new IllegalStateException("CompositionLocal mapper not present");
    }
}
