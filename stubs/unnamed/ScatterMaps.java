// Stands in for androidx.collection's ScatterMap internals: the empty group that a new map starts with.
package unnamed;

public final class ScatterMaps {
    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};
}
