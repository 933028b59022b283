// Stands in for Compose ui's MeasureScope: layout reports a node's size and how it places its children.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope extends MeasureContext {
    /** Whether this is the lookahead pass. */
    boolean isLookingAhead();

    default Result layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new Result(width, height, placement);
    }

    /** MeasureResult: the size, and the placement block run with a placement scope. */
    final class Result {
        public final int width;
        public final int height;
        public final Function1 placement;

        Result(int width, int height, Function1 placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }

        public void placeChildren(EventData scope) {
            placement.invoke(scope);
        }
    }
}
