// Stands in for Compose ui's ImageVector under ComposeUtils' name.
package unnamed;

public interface ThemeValue extends IconImage {
}
