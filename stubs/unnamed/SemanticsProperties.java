// Stands in for Compose ui's SemanticsProperties: x and y are Unit-valued keys, B another.
package unnamed;

public final class SemanticsProperties {
    public static final ArrayKey x = new ArrayKey("SelectableGroup");
    public static final ArrayKey y = new ArrayKey("Heading");

    public static final ArrayKey B = new ArrayKey("Disabled");
}
