/*
 * Layout policy base whose four intrinsic size queries each throw IllegalStateException with the
 * stored message. Subclasses supply the rest of LayoutPolicy, so any parent that asks for
 * intrinsic measurements fails at runtime. A null message makes each query throw
 * NullPointerException instead.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsics implements LayoutPolicy {
    public final String message;

    public UnsupportedIntrinsics(String message) {
        this.message = message;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        throw new IllegalStateException(this.message.toString());
    }
}
