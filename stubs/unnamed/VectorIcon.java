// Stands in for Compose ui's ImageVector: an icon's name and path data (not drawn: ViewRenderer shows a coloured shape).
package unnamed;

public final class VectorIcon implements ThemeValue {
    public final String name;
    public final String[] paths;

    public VectorIcon(String name, String... paths) {
        this.name = name;
        this.paths = paths;
    }
}
