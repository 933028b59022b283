package unnamed;

import java.util.List;

/**
 * A layout policy whose four intrinsic-size queries always throw IllegalStateException with
 * message. Use it only where intrinsics are never requested.
 */
public abstract class UnsupportedIntrinsics implements LayoutPolicy {
    public final String message;

    public UnsupportedIntrinsics(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        // A null message throws NullPointerException here instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
