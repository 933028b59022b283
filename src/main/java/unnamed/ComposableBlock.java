/*
 * Renders one of twenty-nine numbered pieces of UI content, chosen by the variant byte, with a
 * default piece for any other value. invoke receives a scope or content object, a Composer and an
 * int of change bits. Every branch casts the three untyped arguments and asks
 * composer.shouldExecute whether to emit; when it returns false the branch calls skipToGroupEnd,
 * and each branch returns the shared UnitObject. Most branches emit a single text, label, icon or
 * dialog built from string resources and from theme values read through composer.consume. Case 5
 * builds a whole item card with nested lambdas, and cases 1, 2 and 25 forward to a content
 * function.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

/**
 * Composable content lambdas; {@link #variant} selects which one is rendered.
 */
public final class ComposableBlock implements ComposableFunction3 {
   /**
    * Set once at construction and read on every invoke. Values 0 to 28 select a branch; any other
    * byte, including negative ones, falls to the default label branch.
    */
   public final byte variant;

   public ComposableBlock(byte variant) {
      this.variant = variant;
   }

   @Override
   public Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      // Stays null unless case 5 finds a title, so in every other situation the card is given no
      // title slot.
      ComposableLambda titleContent = null;
      // Base modifier that cases 3, 5 and 17 chain padding, size or clipping onto.
      ModifierFactory modifier = ModifierFactory.EMPTY;
      // Bit value ORed into changed when a receiver is reported unchanged; 4 is ORed in instead
      // when it changed.
      int unchangedBits = 2;
      UnitObject unit = UnitObject.INSTANCE;
      // execute and skip are the fixed fallbacks of the ternaries below. For example, (changed &
      // 0x11) != 16 ? true : skip is true exactly when that bit test holds, because skip is false.
      boolean execute = true;
      boolean skip = false;
      switch (variant) {
         case 0: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Throws NullPointerException if the scope is null.
            rowScope.getClass();
            // The second argument is false only when bit 4 (16) is set and bit 0 is clear, so
            // changed=16 gives false while 0, 1 or 17 give true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               FillModifier fillWidth = ModifierUtils.FILL_WIDTH;
               ((ShapeValues) composer.consume(Locals.SHAPES)).getClass();
               // The fill-width modifier is clipped to the 22 dp shape, then filled with the
               // theme's danger container color at the default alpha and padded. The icon below
               // takes the danger content color, so background and icon come from the same danger
               // pair.
               Modifier clipped = LifecycleUtil.clipShape(fillWidth, Dimens.dp(22.0F));
               LocalKey themeLocal = Locals.THEME;
               Modifier colored = Coroutines.applyColor(clipped, ((ThemeValues) composer.consume(themeLocal)).danger.container, Coroutines.DEFAULT_ALPHA);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               Modifier padded = KeyBindingMap.padding(colored, 20.0F, 0.0F, 2);
               MeasurePolicy policy = IconHelper.boxPolicy(SetterKeys.CENTER, false);
               // The long compound key hash is folded to an int, which is stored on the node
               // below.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.getHolder();
               // The padded modifier is materialized against the composer before the node is
               // started, and it is set on the node only after endNode.
               Modifier materialized = ComposeUtils.rememberWrapped(composer, padded);
               NodeFactory.INSTANCE.getClass();
               // Emit the layout node, creating it only while inserting
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(NodeBuilders.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }
               // Configures the node with the measure policy, the composer's local map and the key
               // hash, each under its own SetterKeys entry.
               PresenterUtil.setKeyed(SetterKeys.ROLE, composer, policy);
               PresenterUtil.setKeyed(SetterKeys.LABEL, composer, locals);
               Integer hashValue = keyHash;
               PresenterUtil.setKeyed(SetterKeys.COUNT, composer, hashValue);
               PresenterUtil.endNode(composer);
               PresenterUtil.setKeyed(SetterKeys.MODIFIER, composer, materialized);
               // The localized rb_delete string is passed alongside the delete illustration,
               // tinted with the danger content color.
               IconView.show((IconImage) Illustrations.DELETE.getValue(), ResourceUtils.stringResource(R.string.rb_delete, composer), null, ((ThemeValues) composer.consume(themeLocal)).danger.content, composer, 0, 4);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            ContentFunction content = (ContentFunction) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When neither bit 1 nor bit 2 says anything about the content function, the composer
            // is asked whether it changed: 4 is ORed in if it did, 2 if not. For example,
            // changed=0 becomes 2 for an unchanged function.
            if ((changed & 6) == 0) {
               changed |= composer.changedValue(content) ? 4 : unchangedBits;
            }
            // The second argument is false only when (changed & 0x13) == 18, that is, bits 1 and 4
            // are set and bit 0 is clear. With changed=2 from above it is true; with 18 it is
            // false.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : execute)) {
               // Only the bits under mask 0xe are handed on, so bit 0 and bit 4 are dropped; for
               // example, changed=22 passes 6.
               content.invoke(composer, changed & 0xe);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            ContentFunction content = (ContentFunction) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Same forwarding as case 1: the change bits are completed from changedValue, and then
            // only the bits under 0xe reach the content function.
            if ((changed & 6) == 0) {
               changed |= composer.changedValue(content) ? 4 : unchangedBits;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : execute)) {
               content.invoke(composer, changed & 0xe);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Spacing spacing = (Spacing) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               // Unlike cases 1, 2 and 25, the Spacing receiver is compared with composer.changed
               // rather than changedValue.
               changed |= composer.changed(spacing) ? 4 : unchangedBits;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // The base modifier is padded using ShapeDefaults.SMALL, given full alpha, clipped
               // to ShapeDefaults.MEDIUM and filled with spacing.amount as its color before being
               // shown as the icon.
               IconHelper.showIcon(Coroutines.applyColor(ModifierUtils.clip(ModifierUtils.alpha(KeyBindingMap.padding(modifier, 0.0F, ShapeDefaults.SMALL, 1), 1.0F), ShapeDefaults.MEDIUM), spacing.amount, Coroutines.DEFAULT_ALPHA), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            // Because skip is false, this is the same bit test as in case 0.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               String text = ResourceUtils.stringResource(R.string.rb_cancel, composer);
               TextAppearance label = ((IconValues) composer.consume(Locals.ICONS)).label;
               // Cancel text is colored with the theme's content color and styled with the label
               // appearance from the ICONS local.
               TextUtils.showText(text, null, ((ThemeValues) composer.consume(Locals.THEME)).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            ItemRow row = (ItemRow) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            row.getClass();
            // Fills in the receiver bits the same way as the forwarding cases, comparing the row
            // with composer.changed.
            if ((changed & 6) == 0) {
               changed |= composer.changed(row) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               InventoryUtilsKt.currentSpacing(composer).getClass();
               // The card is inset from the base modifier using 16, and it gets a 14 dp rounded
               // shape.
               Modifier padded = KeyBindingMap.padding(modifier, 16.0F, 0.0F, 2);
               ((ShapeValues) composer.consume(Locals.SHAPES)).getClass();
               RoundedShape shape = Dimens.dp(14.0F);
               long containerColor;
               // Dark colors give a primary container; otherwise the container is secondary. Each
               // branch opens a replace group with its own key, and the shared end(false) after
               // the if closes whichever one was opened.
               if (InventoryUtilsKt.currentColors(composer).dark) {
                  composer.startReplaceGroup(2071096774);
                  containerColor = InventoryUtilsKt.currentColors(composer).primary;
               } else {
                  composer.startReplaceGroup(2071097884);
                  containerColor = InventoryUtilsKt.currentColors(composer).secondary;
               }
               composer.end(false);
               long contentColor;
               // The same dark check picks the content color, secondary when dark and muted
               // otherwise, in a second pair of separately keyed groups.
               if (InventoryUtilsKt.currentColors(composer).dark) {
                  composer.startReplaceGroup(2071100284);
                  contentColor = InventoryUtilsKt.currentColors(composer).secondary;
               } else {
                  composer.startReplaceGroup(2071101087);
                  contentColor = InventoryUtilsKt.currentColors(composer).muted;
               }
               composer.end(false);
               String itemTitle = row.item.title;
               // The title slot is only provided when the item has a title
               if (itemTitle == null) {
                  // An empty group is still opened and closed when the title is missing, so both
                  // outcomes leave exactly one group at this point.
                  composer.startReplaceGroup(-220310890);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-220310889);
                  // The title lambda captures the row together with its non-null title string.
                  titleContent = CoroutineUtil.composableLambda(150103468, new TitleLambda(row, itemTitle, (byte) 3), composer);
                  composer.end(false);
               }
               // The card gets the padded modifier, the optional title, the shape and both chosen
               // colors; its body is an ItemActions lambda for the same row.
               ResourceUtils.itemCard(padded, titleContent, null, shape, containerColor, contentColor, 0L, 0L, CoroutineUtil.composableLambda(-122785741, new ItemActions(row, (byte) 4), composer), composer, 805306368, 396);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               // The OK text here and the cancel text in case 7 pass no color or style, unlike the
               // themed cancel text in case 4.
               TextUtils.showText(ResourceUtils.stringResource(R.string.rb_ok, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               TextUtils.showText(ResourceUtils.stringResource(R.string.rb_cancel, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               // Intro text is shown with the theme content color and the body appearance from the
               // ICONS local.
               String text = ResourceUtils.stringResource(R.string.plat_intro, composer);
               TextAppearance body = ((IconValues) composer.consume(Locals.ICONS)).body;
               TextUtils.showText(text, null, ((ThemeValues) composer.consume(Locals.THEME)).contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            // Cases 9 to 16 each show one section label from a string resource, with the same
            // paddingValues arguments on an empty modifier.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.plat_active, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.plat_archived, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               // Cases 11, 20 and 24 show an illustrated dialog with a localized message and an
               // empty second string.
               LifecycleUtil.showDialog((IconImage) Illustrations.NOTHING_LEFT.getValue(), ResourceUtils.stringResource(R.string.inv_product_gone, composer), "", null, null, null, composer, 384, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.inv_listed_on_title, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.inv_purchases_title, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.inv_sales_title, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.inv_listing_history, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = ResourceUtils.stringResource(R.string.inv_note_title, composer);
               ((TypographyValues) composer.consume(Locals.TYPOGRAPHY)).getClass();
               PresenterUtil.showLabel(text, KeyBindingMap.paddingValues(ModifierFactory.EMPTY, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               // An indicator of size 18 is tinted with the theme's accent main color, and no text
               // is passed with it.
               IconImage icon = (IconImage) Illustrations.INDICATOR.getValue();
               long tint = ((ThemeValues) composer.consume(Locals.THEME)).accent.main;
               IconView.show(icon, null, ModifierUtils.size(modifier, 18.0F), tint, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            // Cases 18, 19 and 26 to 28 emit nothing themselves; they only call skipToGroupEnd
            // when shouldExecute returns false.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               LifecycleUtil.showDialog((IconImage) Illustrations.NOTHING_LEFT.getValue(), ResourceUtils.stringResource(R.string.sal_nothing_left, composer), "", null, null, null, composer, 384, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Shows the localized from-lot text as a subheading.
               Subheading.show(ResourceUtils.stringResource(R.string.sal_from_lot, composer), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               // Cases 22 and 23 differ only in their message resource; both use the error
               // illustration and the same trailing arguments.
               LifecycleUtil.showErrorDialog(ResourceUtils.stringResource(R.string.sal_err_lot, composer), (IconImage) Illustrations.ERROR.getValue(), null, true, composer, 3072, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               LifecycleUtil.showErrorDialog(ResourceUtils.stringResource(R.string.sal_err_other, composer), (IconImage) Illustrations.ERROR.getValue(), null, true, composer, 3072, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               LifecycleUtil.showDialog((IconImage) Illustrations.FILTERED_EMPTY.getValue(), ResourceUtils.stringResource(R.string.sal_empty_filtered, composer), "", null, null, null, composer, 384, 56);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            ContentFunction content = (ContentFunction) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Identical forwarding to cases 1 and 2.
            if ((changed & 6) == 0) {
               changed |= composer.changedValue(content) ? 4 : unchangedBits;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : execute)) {
               content.invoke(composer, changed & 0xe);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            BoxContentScope boxScope = (BoxContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boxScope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 28: {
            RowContentScope rowScope = (RowContentScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : skip)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Any variant outside 0 to 28 lands here and shows the set_selling label with no
            // padding modifier.
            SectionState section = (SectionState) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            section.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               PresenterUtil.showLabel(ResourceUtils.stringResource(R.string.set_selling, composer), null, composer, 0, 14);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
