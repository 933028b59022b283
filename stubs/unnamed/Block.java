// Stands in for kotlin.jvm.functions.Function0 under the name of Compose runtime code (side effects, derived states).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Block extends Function0<Object> {
}
