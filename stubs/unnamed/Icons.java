// Stands in for Compose ui's ImageVector.Builder with its path parser: an icon keeps its name and path data
// (ViewRenderer shows a coloured shape for it).
package unnamed;

public final class Icons {
    public static VectorIcon create(String name, String... paths) {
        return new VectorIcon(name, paths);
    }
}
