// Stands in for a library default of unknown origin that DefaultStyles only names.
package unnamed;

public final class StylePalette {
    public static final StylePalette DEFAULT = new StylePalette();
}
