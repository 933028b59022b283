// Stands in for Compose ui-graphics' Color.Unspecified (the same value as Colors.UNSPECIFIED).
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = Colors.UNSPECIFIED;
}
