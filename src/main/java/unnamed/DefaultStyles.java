package unnamed;

/**
 * Holds the default palette shared by styled content.
 */
public abstract class DefaultStyles {

    public static final StylePalette DEFAULT_STYLE = StylePalette.DEFAULT;

    static {
        // reading the field initialises StyleTokens
        int baseValue = StyleTokens.baseValue;
    }
}
