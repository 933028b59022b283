/*
 * Aliases of AppThemeLocals keys: each field is the same LocalKey object, so reading it reads that
 * key. TYPOGRAPHY and LOCAL_RESOURCES share LOCAL_SPACING, and ICONS and LOCAL_FORMAT share
 * LOCAL_TYPOGRAPHY.
 */
package unnamed;

/** The app theme's locals under ComposableBlock's and ReportSectionContent's names. */
public final class Locals {
    public static final LocalKey SHAPES = AppThemeLocals.LOCAL_SHAPES;
    public static final LocalKey THEME = AppThemeLocals.LOCAL_COLORS;
    public static final LocalKey TYPOGRAPHY = AppThemeLocals.LOCAL_SPACING;
    public static final LocalKey ICONS = AppThemeLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey LOCAL_RESOURCES = AppThemeLocals.LOCAL_SPACING;
    public static final LocalKey LOCAL_FORMAT = AppThemeLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey LOCAL_TIME = AppThemeLocals.LOCAL_SECONDARY_TEXT;
}
