package unnamed;

import java.util.Arrays;
import java.util.List;

/** The orders of the inventory list: newest purchase first, by name, most in stock first. */
public enum Bookmark implements FormatOption, PickedEntry {
    NEWEST,
    NAME,
    IN_STOCK;

    public static final List<Bookmark> entries = Arrays.asList(values());
}
