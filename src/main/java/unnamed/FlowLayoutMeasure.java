/*
 * Places already measured items row by row. For each row it adds the rounded spacing to every item
 * except the last, then works out main-axis offsets and passes each item with its row's cross-axis
 * position to EventData.place. Under Ltr the row ends flush with mainAxisSize; in the other
 * direction the items are laid from 0, starting with the last one. crossAxisPositions needs an
 * entry for every row index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowLayoutMeasure implements UnaryFunction {

    public final ArrayList rows;

    public final MeasureContext measureContext;

    public final float spacing;
    public final int mainAxisSize;
    public final ArrayList crossAxisPositions;

    public FlowLayoutMeasure(ArrayList rows, MeasureContext measureContext, float spacing, int mainAxisSize, ArrayList crossAxisPositions) {
        this.rows = rows;
        this.measureContext = measureContext;
        this.spacing = spacing;
        this.mainAxisSize = mainAxisSize;
        this.crossAxisPositions = crossAxisPositions;
    }

    @Override
    public final Object invoke(Object eventDataArg) {
        EventData eventData = (EventData) eventDataArg;
        ArrayList rowList = this.rows;
        int rowCount = rowList.size();
        for (int row = 0; row < rowCount; row++) {
            List items = (List) rowList.get(row);
            int itemCount = items.size();
            int[] sizes = new int[itemCount];
            MeasureContext context = this.measureContext;
            // each item but the last takes the spacing after it
            for (int item = 0; item < itemCount; item++) {
                sizes[item] = ((PlacedItem) items.get(item)).width + (item < items.size() - 1 ? context.roundToPx(this.spacing) : 0);
            }
            int[] positions = new int[itemCount];
            if (context.getLayoutDirection() == FlowDirection.Ltr) {
                int total = 0;
                for (int item = 0; item < itemCount; item++) {
                    total += sizes[item];
                }
                // Starting at mainAxisSize minus the row total makes the last item end exactly at
                // mainAxisSize; a row wider than mainAxisSize starts at a negative offset. E.g.
                // size 100, widths 20 and 30 and spacing 4 give sizes 24 and 30, a total of 54,
                // and positions 46 and 70.
                int position = this.mainAxisSize - total;
                for (int item = 0; item < itemCount; item++) {
                    int size = sizes[item];
                    positions[item] = position;
                    position += size;
                }
            } else {
                // Walking backwards puts the last item at 0; with the same numbers, item 1 sits at
                // 0 and item 0 at 30.
                int position = 0;
                for (int item = itemCount - 1; -1 < item; item--) {
                    int size = sizes[item];
                    positions[item] = position;
                    position += size;
                }
            }
            int placeCount = items.size();
            for (int item = 0; item < placeCount; item++) {
                // Every item in a row shares that row's cross-axis position.
                EventData.place(eventData, (PlacedItem) items.get(item), positions[item], ((Number) this.crossAxisPositions.get(row)).intValue());
            }
        }
        return UnitObject.INSTANCE;
    }
}
