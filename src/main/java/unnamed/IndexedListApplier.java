package unnamed;

import java.util.List;

public final class IndexedListApplier extends BaseApplier {

    public static final IndexedListApplier INSTANCE = new IndexedListApplier(0, 2, 1);

    @Override
    public final void apply(OperationArgs params, NodeApplier writer, SlotTableWriter editor, RememberTracker importer, ErrorContext context) {
        int value = ((IntValue) params.get(0)).value;
        List list = (List) params.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            int i2 = value + i;
            // Each item is inserted and then set at the same position.
            writer.insertAt(i2, obj);
            writer.setAt(i2, obj);
        }
    }

    public IndexedListApplier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
