/*
 * Supplies composable content for a stock summary, chosen by variant. Variant 0 lays out two
 * weighted rows of labeled values from a StockItem, separated by a spacer, and any other variant
 * renders the item's stock content with horizontal padding. Each branch first asks the composer
 * whether to run and otherwise skips to the end of its group.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.Unit;

public final class StockSummaryContent implements ComposableFunction3 {
    /**
     * 0 selects the two-row summary; every other value selects the padded stock content.
     */
    public final byte variant;
    public final StockItem stock;

    public StockSummaryContent(StockItem stock, byte variant) {
        this.variant = variant;
        this.stock = stock;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        StockItem stock = this.stock;
        switch (variant) {
            case 0:
                {
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                    // changed 16 passes false, changed 17 passes true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ThemeLocal spacingLocal = AppThemeLocals.LOCAL_SPACING;
                        ((Spacing) composer.consume(spacingLocal)).getClass();
                        // Children sit 16 apart, and the row aligns them to the top.
                        SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new ArrangementAlign((byte) 0));
                        VerticalAlignment topAlignment = LayoutConstants.TOP;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(arrangement, topAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        ModifierChain rowModifier = ModifierUtils.materialize(composer, modifier);
                        UiNodeDefaults.INSTANCE.getClass();
                        // Node setup keeps a fixed order: start the reusable node, create it when
                        // inserting or reuse the existing one otherwise, then set measure policy,
                        // locals, key hash and modifier before emitting children; endNode closes
                        // the node.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                        ComposeHelpers.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                        ComposeHelpers.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                        ComposeHelpers.set(setKeyHash, composer, boxedKeyHash);
                        ComposeHelpers.commitKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                        ComposeHelpers.set(setModifier, composer, rowModifier);
                        // Weights 1.5 and 1.0 split the row 3:2, so the stock-value cell gets 60%
                        // and the units cell 40% of the width left after spacing.
                        ComposeHelpers.labeledValue(ResourceStrings.stringResource(R.string.st_stock_value, composer),
                                Lists.formatCurrency(stock.stockValue, composer), WeightModifiers.weight(modifier, 1.5F), 0L,
                                true, composer, 24576, 8);
                        ComposeHelpers.labeledValue(ResourceStrings.stringResource(R.string.st_units_in_stock, composer),
                                String.valueOf(stock.unitsInStock), WeightModifiers.weight(modifier, 1.0F), 0L, true,
                                composer, 24576, 8);
                        composer.endNode(true);
                        ((Spacing) composer.consume(spacingLocal)).getClass();
                        // A 12-unit spacer separates the two rows.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        ((Spacing) composer.consume(spacingLocal)).getClass();
                        RowMeasurePolicy secondPolicy = RowPolicies.rowPolicy(
                                new SpacedArrangement(16.0F, true, new ArrangementAlign((byte) 0)), topAlignment, composer, 0);
                        int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap secondLocals = composer.currentLocals();
                        ModifierChain secondModifier = ModifierUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(setPolicy, composer, secondPolicy);
                        ComposeHelpers.set(setLocals, composer, secondLocals);
                        // The second row sets its key hash through updateKeyHash instead of set
                        // followed by commitKeyHash.
                        ComposeSupport.updateKeyHash(secondKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers.set(setModifier, composer, secondModifier);
                        String listedLabel = ResourceStrings.stringResource(R.string.st_listed, composer);
                        String listedValue = String.valueOf(stock.listedCount);
                        ModifierChain listedWeight = WeightModifiers.weight(modifier, 1.5F);
                        ThemeLocal colorsLocal = AppThemeLocals.LOCAL_COLORS;
                        // The listed and not-listed values take their colors from the theme's
                        // accent and muted colors, while the first row passes 0L for color.
                        ComposeHelpers.labeledValue(listedLabel, listedValue, listedWeight,
                                ((AppColors) composer.consume(colorsLocal)).accent.main, false, composer, 0, 16);
                        ComposeHelpers.labeledValue(ResourceStrings.stringResource(R.string.st_not_listed, composer),
                                String.valueOf(stock.notListedCount), WeightModifiers.weight(modifier, 1.0F),
                                ((AppColors) composer.consume(colorsLocal)).muted.base, false, composer, 0, 16);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same execution check as variant 0.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ((Spacing) composer.consume(AppThemeLocals.LOCAL_SPACING)).getClass();
                        // The padding of 20 is applied horizontally only, with 0 vertically.
                        StockViews.stockContent(stock, CommonUtils.horizontalPadding(modifier, 20.0F, 0.0F, 2), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
