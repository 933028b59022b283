package unnamed;

import dev.sebpok.resellbook.staging.R;

/**
 * One lambda class serves five report pieces, chosen by variant. Variant 0 is the losing-products
 * title, 1 the inventory title, 2 the empty-period message, 3 the by-platform title, and any other
 * value the top-products title.
 */
public final class ReportSectionContent implements ComposableFunction3 {

    public final byte variant;

    public final Modifier modifier;

    public ReportSectionContent(Modifier i, byte b) {
        this.variant = b;
        this.modifier = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer hh = (Composer) obj2;
        UnitObject unitObject = UnitObject.INSTANCE;
        boolean z = false;
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body runs unless flags report unchanged inputs, meaning bits 0x11 equal
                // 0x10. When skipped, skipToGroupEnd keeps the composer's groups aligned.
                if (hh.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String title = StringResources.stringResource(R.string.st_losing_products, hh);
                    ((AppDimens) hh.consume(Locals.LOCAL_RESOURCES)).getClass();
                    // Only the top padding, 12, is given. Mask 13 = 0b1101 marks the other three
                    // sides as defaults.
                    ReportText.sectionTitle(title, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), hh, 0, 12);
                    break;
                } else {
                    hh.skipToGroupEnd();
                    break;
                }
            case 1:
                ColumnScope xv2 = (ColumnScope) obj;
                int flags2 = ((Integer) obj3).intValue();
                xv2.getClass();
                if (hh.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    String title2 = StringResources.stringResource(R.string.st_inventory, hh);
                    ((AppDimens) hh.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title2, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), hh, 0, 12);
                    break;
                } else {
                    hh.skipToGroupEnd();
                    break;
                }
            case 2:
                int flags3 = ((Integer) obj3).intValue();
                ((ColumnScope) obj).getClass();
                // Same skip test as the other variants, held in z.
                if ((flags3 & 17) != 16) {
                    z = true;
                }
                if (hh.shouldExecute(flags3 & 1, z)) {
                    String message = StringResources.stringResource(R.string.st_nothing_in_period, hh);
                    TextAppearance g = ((AppTypography) hh.consume(Locals.LOCAL_FORMAT)).bodyStyle;
                    long j = ((SecondaryTextColor) hh.consume(Locals.LOCAL_TIME)).color;
                    ((AppDimens) hh.consume(Locals.LOCAL_RESOURCES)).getClass();
                    // The message is shown with 16 top padding in the body style and the color
                    // from LOCAL_TIME. 131064 marks the remaining text parameters as defaults.
                    EmptyStateKt.text(message, KeyBindingMap.paddingTop(this.modifier, 0.0f, 16.0f, 1), j, 0L, 0L, null, 0L, 0, false, 0, 0, g, hh, 0, 0, 131064);
                    break;
                } else {
                    hh.skipToGroupEnd();
                    break;
                }
            case 3:
                ColumnScope xv3 = (ColumnScope) obj;
                int flags4 = ((Integer) obj3).intValue();
                xv3.getClass();
                if (hh.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    String title4 = StringResources.stringResource(R.string.st_by_platform, hh);
                    ((AppDimens) hh.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title4, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), hh, 0, 12);
                    break;
                } else {
                    hh.skipToGroupEnd();
                    break;
                }
            default:
                ColumnScope xv4 = (ColumnScope) obj;
                int flags5 = ((Integer) obj3).intValue();
                xv4.getClass();
                if (hh.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    String title5 = StringResources.stringResource(R.string.st_top_products, hh);
                    ((AppDimens) hh.consume(Locals.LOCAL_RESOURCES)).getClass();
                    ReportText.sectionTitle(title5, KeyBindingMap.padding(this.modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), hh, 0, 12);
                    break;
                } else {
                    hh.skipToGroupEnd();
                    break;
                }
        }
        // Every variant returns Unit.
        return unitObject;
    }
}
