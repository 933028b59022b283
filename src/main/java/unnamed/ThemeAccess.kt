@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

/** The colours of the app's snackbar: whether the theme is dark, and its primary, secondary and muted colours. */
class SchemeColors(@JvmField val dark: Boolean, @JvmField val primary: Long, @JvmField val secondary: Long, @JvmField val muted: Long)

/** The app's spacing in composition. */
fun currentSpacing(composer: UiComposer): Spacing = composer.consume(AppThemeLocals.LOCAL_SPACING) as Spacing

/** The app's colours as the snackbar takes them (the app has a light theme only). */
fun currentColors(composer: UiComposer): SchemeColors {
    val colors = composer.consume(AppThemeLocals.LOCAL_COLORS) as ThemeColors
    return SchemeColors(false, colors.accent.main, colors.accent.container, colors.muted.content)
}
