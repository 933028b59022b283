/*
 * Composable content for report section headers; variant selects which string resource is shown.
 * Variants 0, 1 and 3, plus the default, draw a section title on the modifier padded by 12.
 * Variant 2 draws a body-style message in the secondary text color, with 16 of top padding. Every
 * branch reads the changed flags and skips to the group end when shouldExecute declines.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

public final class ReportSectionContent implements ComposableFunction3 {

    public final byte variant;

    public final Modifier modifier;

    public ReportSectionContent(Modifier modifier, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UnitObject unitObject = UnitObject.INSTANCE;
        boolean parametersChanged = false;
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                int flags = ((Integer) changedArg).intValue();
                // getClass() on the scope throws NullPointerException right away if the scope is
                // null.
                columnScope.getClass();
                // (flags & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 passes false, while flags 0 or 17 pass true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Variant 0 shows the losing-products title.
                    String title = StringResources.stringResource(R.string.st_losing_products, composer);
                    ((AppDimens) composer.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 0, 12);
                    break;
                } else {
                    // Skipping keeps the content this group composed before.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                int flags2 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if (composer.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Variant 1 shows the inventory title.
                    String title2 = StringResources.stringResource(R.string.st_inventory, composer);
                    ((AppDimens) composer.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title2, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                // Unlike the other branches, this one tests the flags before the scope is cast and
                // checked.
                int flags3 = ((Integer) changedArg).intValue();
                ((ColumnScope) scopeArg).getClass();
                // Same skip test as the other variants, held in parametersChanged.
                if ((flags3 & 17) != 16) {
                    parametersChanged = true;
                }
                if (composer.shouldExecute(flags3 & 1, parametersChanged)) {
                    // Variant 2 shows the nothing-in-period message rather than a section title.
                    String message = StringResources.stringResource(R.string.st_nothing_in_period, composer);
                    // The text style comes from the typography local, and the color from the
                    // secondary text color local.
                    TextAppearance style = ((AppTypography) composer.consume(Locals.LOCAL_FORMAT)).bodyStyle;
                    long color = ((SecondaryTextColor) composer.consume(Locals.LOCAL_TIME)).color;
                    ((AppDimens) composer.consume(Locals.LOCAL_RESOURCES)).getClass();
                    // Only the message, the top-padded modifier, the color and the style are
                    // passed explicitly.
                    EmptyStateKt.text(message, KeyBindingMap.paddingTop(this.modifier, 0.0f, 16.0f, 1), color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                ColumnScope columnScope4 = (ColumnScope) scopeArg;
                int flags4 = ((Integer) changedArg).intValue();
                columnScope4.getClass();
                if (composer.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // Variant 3 shows the by-platform title.
                    String title4 = StringResources.stringResource(R.string.st_by_platform, composer);
                    ((AppDimens) composer.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title4, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ColumnScope columnScope5 = (ColumnScope) scopeArg;
                int flags5 = ((Integer) changedArg).intValue();
                columnScope5.getClass();
                if (composer.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    // Any variant value not listed above shows the top-products title.
                    String title5 = StringResources.stringResource(R.string.st_top_products, composer);
                    ((AppDimens) composer.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title5, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), composer, 0, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns Unit, because the function type requires a result.
        return unitObject;
    }
}
