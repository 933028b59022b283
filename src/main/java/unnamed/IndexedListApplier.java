/*
 * An operation that writes a list of items into a NodeApplier from a starting position. For each
 * item it calls insertAt and then setAt at start plus the item's index.
 */
package unnamed;

import java.util.List;

public final class IndexedListApplier extends BaseApplier {

    /**
     * The shared instance, built with 0 ints, 2 objects and kind 1.
     */
    public static final IndexedListApplier INSTANCE = new IndexedListApplier(0, 2, 1);

    @Override
    public final void apply(OperationArgs params, NodeApplier writer, SlotTableWriter editor, RememberTracker importer, ErrorContext context) {
        // Argument 0 is the start position and argument 1 is the list. For example, start 3 with
        // three items writes positions 3, 4 and 5.
        int start = ((IntValue) params.get(0)).value;
        List list = (List) params.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            int position = start + i;
            writer.insertAt(position, item);
            writer.setAt(position, item);
        }
    }

    public IndexedListApplier(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }
}
