package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's back stack of screens, kept in a snapshot state so the root composable shows its top.
 * The screens are the five tabs (inventory, sales, stats, platforms, settings) and the screens opened
 * from them (product detail, purchase form, sale form), each with its argument.
 */
public final class Navigator {
    public static final String INVENTORY = "inventory";
    public static final String SALES = "sales";
    public static final String STATS = "stats";
    public static final String PLATFORMS = "platforms";
    public static final String SETTINGS = "settings";
    public static final String PRODUCT = "product";
    public static final String PURCHASE = "purchase";
    public static final String SALE = "sale";

    /** One entry of the back stack: the screen, its argument (may be null) and its screen's view models. */
    public static final class Entry {
        public final String screen;
        public final Object argument;
        public final ValueStore models = new ValueStore();

        public Entry(String screen, Object argument) {
            this.screen = screen;
            this.argument = argument;
        }
    }

    public final SnapshotMutableStateImpl<List<Entry>> stack = new SnapshotMutableStateImpl<>(Collections.singletonList(new Entry(INVENTORY, null)), SnapshotMutationPolicies.w);

    public Entry current() {
        List<Entry> entries = stack.getValue();
        return entries.get(entries.size() - 1);
    }

    /** Opens a screen on top of the current one. */
    public void open(String screen, Object argument) {
        ArrayList<Entry> entries = new ArrayList<>(stack.getValue());
        entries.add(new Entry(screen, argument));
        stack.setValue(entries);
    }

    /** Shows a tab, with nothing above it. */
    public void select(String tab) {
        List<Entry> left = stack.getValue();
        stack.setValue(Collections.singletonList(new Entry(tab, null)));
        clear(left);
    }

    /** Goes back one screen; false when the first screen is shown. */
    public boolean back() {
        List<Entry> entries = stack.getValue();
        if (entries.size() <= 1) {
            return false;
        }
        stack.setValue(new ArrayList<>(entries.subList(0, entries.size() - 1)));
        clear(entries.subList(entries.size() - 1, entries.size()));
        return true;
    }

    /** The view models of screens that left the stack are cleared. */
    private static void clear(List<Entry> left) {
        for (Entry entry : left) {
            entry.models.clear();
        }
    }
}
