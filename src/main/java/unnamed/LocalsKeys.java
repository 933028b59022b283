package unnamed;

/** The app theme's locals under the form fields' names. */
public final class LocalsKeys {
    public static final LocalKey COLORS = AppThemeLocals.LOCAL_COLORS;
    public static final LocalKey SPACING = AppThemeLocals.LOCAL_SPACING;
    public static final LocalKey TEXT = AppThemeLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey SHAPES = AppThemeLocals.LOCAL_SHAPES;
}
