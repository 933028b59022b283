/*
 * Holds the four colours the inventory rows use; of derives them all from a ThemeColors.
 */
package unnamed;

/** The colours of the inventory rows and the stats' hero card. */
public final class InventoryColors {
    public final Palette accent;
    public final long primaryText;
    public final long secondaryText;
    public final long iconTint;

    public InventoryColors(Palette accent, long primaryText, long secondaryText, long iconTint) {
        this.accent = accent;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconTint = iconTint;
    }

    /** The theme's. */
    public static InventoryColors of(ThemeColors colors) {
        // The accent palette pairs onSurface with the accent's main colour, and the muted main
        // colour serves both secondary text and icon tint.
        return new InventoryColors(new Palette(colors.onSurface, colors.accent.main), colors.onSurface, colors.muted.main,
                colors.muted.main);
    }
}
