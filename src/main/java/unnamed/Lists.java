package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Outlined list helpers, and money as the app shows it. */
public final class Lists {
    private Lists() {}

    public static ArrayList concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** An amount in its currency, as the app shows money (TextFormats.money). */
    public static String formatCurrency(Aggregate money, UiComposer composer) {
        return TextFormats.money(money, composer);
    }
}
