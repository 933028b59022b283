package unnamed;

/** The app theme's locals under ContentLambda's names. */
public final class ThemeLocals {
    public static final CompositionLocal localSpacing = AppThemeLocals.LOCAL_SPACING;
    public static final CompositionLocal localTypeScale = AppThemeLocals.LOCAL_TYPOGRAPHY;
}
