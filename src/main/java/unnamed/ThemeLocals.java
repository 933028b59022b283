package unnamed;

/** The app theme's locals under ContentLambda's names. */
public final class ThemeLocals {
    public static final w60 localSpacing = AppThemeLocals.LOCAL_SPACING;
    public static final w60 localTypeScale = AppThemeLocals.LOCAL_TYPOGRAPHY;
}
