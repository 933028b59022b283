// Stands in for Compose ui's SemanticsProperties: the semantics keys the app writes.
package unnamed;

/**
 * Each key here has only a name, whereas Compose's SemanticsPropertyKey also carries a merge
 * policy.
 */
public final class ArrayKeys {
    private ArrayKeys() {}

    public static final ArrayKey TEXT = new ArrayKey("ContentDescription");
    public static final ArrayKey LABEL = new ArrayKey("StateDescription");
    public static final ArrayKey MODE = new ArrayKey("LiveRegion");
    public static final ArrayKey ROLE = new ArrayKey("Role");
    public static final ArrayKey ARGS = new ArrayKey("Text");
    public static final ArrayKey LEVEL = new ArrayKey("TraversalIndex");
    public static final ArrayKey KEY = new ArrayKey("TestTag");
    public static final ArrayKey sortKey = new ArrayKey("SortOrder");
}
