/*
 * A measure lambda that measures one child with the incoming constraints and lays out at the
 * child's size. During lookahead, if the predicate rejects the current scroll-state value, it
 * reports a 0 by 0 layout instead. The measured placeable is still handed to the layout.
 */
package unnamed;

public final class LayoutSizeLambda extends LambdaBase implements ComposableFunction3 {
    public final UnaryFunction predicate;
    public final MutableHolder scrollState;

    public LayoutSizeLambda(UnaryFunction predicate, MutableHolder scrollState) {
        super(3);
        this.predicate = predicate;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        MeasureScope measureScope = (MeasureScope) scope;
        Placeable placeable = ((Measurable) measurable).measure(((Constraints) constraints).value);
        long packedSize;
        if (measureScope.isLookingAhead()) {
            Object value = this.scrollState.state.getValue();
            if (!((Boolean) this.predicate.invoke(value))) {
                // Zero packs a width of 0 and a height of 0.
                packedSize = 0L;
            } else {
                // Width goes in the high 32 bits and height in the low 32. The mask keeps a
                // negative height from overwriting the width bits.
                packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
            }
        } else {
            packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
        }
        // For example, width 200 and height 50 pack to (200L << 32) | 50, which splits back into
        // 200 and 50.
        int width = (int) (packedSize >> 32);
        int height = (int) (4294967295L & packedSize);
        PlaceableFetch placeableFetch = new PlaceableFetch(placeable, (byte) 0);
        return measureScope.layout(width, height, EmptyCollections.EMPTY_MAP, placeableFetch);
    }
}
