package unnamed;

import android.graphics.BitmapFactory;

/** Small widgets of the item rows, the product header and the sale preview. */
public final class ItemWidgets {
    /** A text in the theme's style; a colour of {@link Colors#UNSPECIFIED} leaves the style's. */
    static void text(String text, UiModifier modifier, long color, TextStyle style, int maxLines, UiComposer composer) {
        MaterialText.b(text, modifier, color, 0L, 0L, null, 0L, 0, false, maxLines, 0, style, composer, 0, 0,
                color == Colors.UNSPECIFIED ? 131070 : 131066);
    }

    static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(AppThemeLocals.LOCAL_TYPOGRAPHY);
    }

    static ThemeColors colors(UiComposer composer) {
        return (ThemeColors) composer.consume(AppThemeLocals.LOCAL_COLORS);
    }

    /** A label on the left and an amount on the right. */
    public static void amountRow(String label, String amount, UiComposer composer, int changed) {
        TypeScale type = typography(composer);
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), () -> {
            text(label, new LayoutWeightElement(1.0F, true), Colors.UNSPECIFIED, type.body, 0, composer);
            text(amount, null, Colors.UNSPECIFIED, TextStyleExtensions.numeric(type.body), 0, composer);
        });
    }

    /**
     * A product's picture: a tile of size dp (48 by default) with the photo (the photo icon when its file can't be
     * read), or with the name's initials when there is none. Bits 2, 3 and 4 of defaults leave the modifier, the size
     * and the corner radius (12 dp) at their defaults.
     */
    public static void thumbnail(String name, String photoPath, UiModifier modifier, float size, float corner,
            UiComposer composer, int changed, int defaults) {
        UiModifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifierType.a : modifier;
        float side = (defaults & 8) != 0 ? 48.0F : size;
        float radius = (defaults & 16) != 0 ? 12.0F : corner;
        ThemeColors colors = colors(composer);
        UiModifier tile = Coroutines.applyColor(ModifierUtils.clip(FillAndSizeModifiers.l(base, side), Dimens.dp(radius)),
                photoPath != null ? colors.accent.container : colors.muted.container, Dimens.dp(radius));
        UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.l, false), tile, () -> {
            if (photoPath != null) {
                composer.startReplaceGroup(-1771432101);
                // The photo as an image, decoded from its file once for each path; the photo icon if it can't be read.
                boolean pathChanged = composer.changed(photoPath);
                Object photo = composer.rememberedValue();
                if (pathChanged || photo == ComposerMarkers.EMPTY) {
                    photo = BitmapFactory.decodeFile(photoPath);
                    composer.updateRememberedValue(photo);
                }
                if (photo != null) {
                    UiNodes.emit(composer, LeafPolicy.icon(photo, name, Colors.UNSPECIFIED), FillAndSizeModifiers.l(EmptyModifierType.a, side), null);
                } else {
                    MaterialIcon.a(AppIcons.photo, name, FillAndSizeModifiers.l(EmptyModifierType.a, side), colors.accent.main, composer, 0, 0);
                }
            } else {
                composer.startReplaceGroup(-1771432100);
                text(initials(name), null, colors.muted.content, typography(composer).title, 1, composer);
            }
            composer.end(false);
        });
    }

    /** The first letters of the first two words, upper case ("Blue vase" gives "BV"). */
    static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        for (String word : (name == null ? "" : name).trim().split("\\s+")) {
            if (!word.isEmpty() && initials.length() < 2) {
                initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
            }
        }
        return initials.toString();
    }
}
