/*
 * Renders one of twelve content bodies, chosen by kind, from three captured objects and the
 * composer passed as the second argument. The constructors only fill kind and the three capture
 * fields, each constructor in its own argument order, and invoke later casts the captures to the
 * types its case expects. Every case follows the same frame: it casts composerArg and changedArg,
 * runs its body only when composer.Q returns true, and otherwise calls composer.T. Click and
 * change actions handed to composer.i0 are rebuilt only when f returns true for a watched value or
 * L yields ComposerCompanion.a.
 */
package unnamed;

import dev.sebpok.resellbook.staging.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable content lambdas; {@code kind} selects which body runs. */
public final class ContentLambda implements Function3 {
  /**
   * Selects which case of invoke runs. Cases 0 to 10 each have their own body, and any other value
   * falls through to default, which draws the inventory item row.
   */
  public final byte kind;

  /**
   * Its type depends on kind and is checked only by the cast in invoke: for example a
   * PlatformAddState for 0, the second Function0 for 1, a ProductDetail for 2, a NoteForm for 5, a
   * Palette for 6, a ComposeMutableState for 10 and an InventoryItem for the default case.
   */
  public final java.lang.Object firstCapture;

  /**
   * Cases 0, 3, 5, 7, 8 and 10 read a Function1 callback here, cases 1 and 4 a ComposeMutableState
   * menu state, case 2 a ConditionForm, case 6 a SalePreview, case 9 a SalesStats and the default
   * case the photo String.
   */
  public final java.lang.Object secondCapture;

  /**
   * Cases 3 and 6 read a String here (the price suffix and the currency), cases 0 and 1 a
   * Function0, cases 2, 4, 7 and 8 a ComposeMutableState, case 5 NoteErrors, case 9 StatsSummary,
   * case 10 the current Bookmark and the default case InventoryColors.
   */
  public final java.lang.Object thirdCapture;

  /**
   * Builds a kind 10 instance, but the arguments are not stored in parameter order: dialogState
   * goes to firstCapture and onSelect to secondCapture, which is exactly where case 10 casts them
   * back, so these assignments and that case must change together.
   */
  public ContentLambda(Function1 onSelect, ComposeMutableState dialogState, Bookmark current) {
    this.kind = (byte)10;
    this.secondCapture = onSelect;
    this.firstCapture = dialogState;
    this.thirdCapture = current;
  }

  /**
   * Builds a kind 1 instance; firstAction lands in thirdCapture and secondAction in firstCapture,
   * matching the casts at the top of case 1, so swapping these assignments would swap which action
   * each of the two menu items runs.
   */
  public ContentLambda(Function0 firstAction, Function0 secondAction, ComposeMutableState menuState) {
    this.kind = (byte)1;
    this.thirdCapture = firstAction;
    this.firstCapture = secondAction;
    this.secondCapture = menuState;
  }

  /**
   * Suits kinds that read a Function1 from secondCapture, such as 0, 3, 5, 7 and 8. Only the
   * callback's type is checked by the compiler here; first and third are checked by the casts in
   * invoke, and kind is stored unchecked.
   */
  public ContentLambda(java.lang.Object first, java.lang.Object third, Function1 callback, byte kind) {
    this.kind = kind;
    this.firstCapture = first;
    this.thirdCapture = third;
    this.secondCapture = callback;
  }

  /**
   * Stores the arguments in order. A kind that does not match the argument types fails with
   * ClassCastException only when invoke runs, not here.
   */
  public ContentLambda(java.lang.Object first, java.lang.Object second, java.lang.Object third,
      byte kind) {
    this.kind = kind;
    this.firstCapture = first;
    this.secondCapture = second;
    this.thirdCapture = third;
  }

  /**
   * The first argument is never read. composerArg must be an CompiledComposer and changedArg a non-null Integer. The method
   * returns UnitObject.INSTANCE, or null when an enum ordinal has no case.
   */
  @Override
  public final java.lang.Object invoke(java.lang.Object scopeArg, java.lang.Object composerArg,
      java.lang.Object changedArg) {
    // These locals serve all cases: nodeFactory goes to composer.k on the S branch of every layout
    // block, modifier is the base passed to materializeModifier and the size helpers, and empty is
    // the value every L result is compared with before an action is rebuilt.
    byte kind = this.kind;
    ComposeUiNodeConstructor nodeFactory = ComposeUiNodeCompanion.U;
    EmptyModifierType modifier = EmptyModifierType.a;
    ComposerEmpty empty = ComposerCompanion.a;
    UnitObject unit = UnitObject.INSTANCE;
    switch (kind) {
      case 0: {
        PlatformAddState state = (PlatformAddState)firstCapture;
        Function1 onNameChange = (Function1)secondCapture;
        Function0 onSubmit = (Function0)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        // The second argument is false only when bits 0 and 4 of changed read exactly 0 and 1: for
        // changed = 16 it is false since 16 & 0x11 = 16, while for 0 or 17 it is true. When Q
        // returns false only composer.T runs, and invoke still returns unit.
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          AlignmentVertical alignment = NodeSettersAndAlignments.q;
          composer.j(ThemeLocals.localSpacing);
          StdlibThrowHelpers rowAlignment = new StdlibThrowHelpers((byte)0);
          RowColumnMeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(new SpacedAligned(8.0F, true, rowAlignment), alignment, composer, 48);
          // Long.hashCode folds composer.T into an int as (int)(v ^ (v >>> 32)). The hash, the
          // measure policy, the local map and the materialized modifier reach the Updater calls
          // only after c0 and then k or l0 have run, the same order every layout block in this
          // method follows.
          int compoundKeyHash = Long.hashCode(composer.T);
          CompositionLocalMap localMap = composer.l();
          ChainableModifier materialized = FormFields.materializeModifier(composer, modifier);
          // This c0 pairs with the composer.q(true) after the action button, so the text field and
          // the button are the only calls between the two; every c0 in invoke has such a q(true)
          // partner later in the same case.
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }
          Updater.I(NodeSettersAndAlignments.E, composer, measurePolicy);
          Updater.I(NodeSettersAndAlignments.D, composer, localMap);
          Updater.I(NodeSettersAndAlignments.F, composer, compoundKeyHash);
          Updater.D(composer);
          Updater.I(NodeSettersAndAlignments.C, composer, materialized);
          String name = state.name;
          String hint = ResourceTexts.stringResource(R.string.plat_add_hint, composer);
          PlatformNameError error = state.error;
          String errorText;
          // With no error, errorText stays null and the field gets no message; otherwise the
          // message resource matching the error's ordinal is loaded. The Z key differs by one
          // between the branches, and each branch pairs its Z with one composer.q(false).
          if (error == null) {
            composer.Z(-821437376);
            composer.q(false);
            errorText = null;
          } else {
            composer.Z(-821437375);
            int messageRes;
            // Each of the four error ordinals maps to one message. A new PlatformNameError
            // constant needs a case here; otherwise StdlibThrowHelpers.m() runs and invoke returns null instead of
            // unit.
            switch (error.ordinal()) {
              case 0:
                messageRes = R.string.plat_err_blank;
                break;
              case 1:
                messageRes = R.string.plat_err_long;
                break;
              case 2:
                messageRes = R.string.plat_err_taken;
                break;
              case 3:
                messageRes = R.string.plat_err_gone;
                break;
              default:
                StdlibThrowHelpers.m();
                return null;
            }
            errorText = ResourceTexts.stringResource(messageRes, composer);
            composer.q(false);
          }
          // The field shows state.name and reports each edit through onNameChange; onSubmit is
          // passed both as the field's action here and as the button's click below, so both routes
          // run the same callback.
          FormFields.textField(name, onNameChange, null, new LayoutWeightElement(1.0F, true), hint, errorText, null, null, null, 0, 2, 7, onSubmit, false, 0, composer, 384, 54, 25536);
          // The button's enabled flag is the negation of StringQueryHelpers.Z applied to
          // state.name, recomputed from the current name each time this case runs.
          Coroutines.actionButton(ResourceTexts.stringResource(R.string.plat_add, composer), onSubmit, null, null, AppIcons.addIcon(), !StringQueryHelpers.Z(state.name), false, composer, 0, 76);
          composer.q(true);
        } else {
          composer.T();
        }

        return unit;
      }
      case 1: {
        Function0 firstAction = (Function0)thirdCapture;
        Function0 secondAction = (Function0)firstCapture;
        ComposeMutableState menuState = (ComposeMutableState)secondCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // Both items share menuState; each gets a MenuItemAction tagged 0 or 1 around its own
          // action, the monthView item using firstAction and the dayView item using secondAction,
          // and each action is watched by its own f call.
          ComposableLambdaBase monthLabel = Coroutines.monthView;
          boolean firstChanged = composer.f(firstAction);
          Object firstClick = composer.L();
          // The action stored through i0 is replaced only when f reports firstAction changed or L
          // yields ComposerCompanion.a. Otherwise the instance from L is reused.
          if (firstChanged || firstClick == empty) {
            firstClick = new MenuItemAction(firstAction, menuState, (byte)0);
            composer.i0(firstClick);
          }
          DropdownMenuItem.b(monthLabel, (Function0)firstClick, null, null, null, false, null, null, composer, 6, 508);
          ComposableLambdaBase dayLabel = Coroutines.dayView;
          boolean secondChanged = composer.f(secondAction);
          Object secondClick = composer.L();
          if (secondChanged || secondClick == empty) {
            secondClick = new MenuItemAction(secondAction, menuState, (byte)1);
            composer.i0(secondClick);
          }
          DropdownMenuItem.b(dayLabel, (Function0)secondClick, null, null, null, false, null, null, composer, 6, 508);
        } else {
          composer.T();
        }

        return unit;
      }
      case 2: {
        // The ComposeMutableState reaches conditionField only wrapped in a StateAction tagged 23,
        // while detail and form.conditionName are read straight from the captures on every run.
        ProductDetail detail = (ProductDetail)firstCapture;
        ConditionForm form = (ConditionForm)secondCapture;
        ComposeMutableState state = (ComposeMutableState)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          String conditionName = form.conditionName;
          Object onClick = composer.L();
          // There is no change check, so this action is built once, when L yields ComposerCompanion.a, and keeps
          // the first state it saw.
          if (onClick == empty) {
            onClick = new StateAction(state, (byte)23);
            composer.i0(onClick);
          }
          LifecycleUtil.conditionField(detail, conditionName, (Function0)onClick, composer, 384);
        } else {
          composer.T();
        }

        return unit;
      }
      case 3: {
        ComposeMutableState price = (ComposeMutableState)firstCapture;
        String suffix = (String)thirdCapture;
        Function1 onList = (Function1)secondCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // The field shows the current String in price and writes edits back through a
          // StateSetter tagged 8 around the same state; that setter is rebuilt only when f(price)
          // returns true or L yields the empty value.
          String value = (String)price.getValue();
          boolean priceChanged = composer.f(price);
          Object onValueChange = composer.L();
          if (priceChanged || onValueChange == empty) {
            onValueChange = new StateSetter(price, (byte)8);
            composer.i0(onValueChange);
          }
          String label = ResourceTexts.stringResource(R.string.inv_asking_price, composer);
          String placeholder = ResourceTexts.stringResource(R.string.rb_optional, composer);
          // The bitwise | makes both f calls run on every pass; a || would skip f(price) whenever
          // f(onList) returned true. The click action below is guarded the same way.
          boolean doneChanged = composer.f(onList) | composer.f(price);
          Object onDone = composer.L();
          if (doneChanged || onDone == empty) {
            // onDone and onClick are both PriceAction instances over onList and price that differ
            // only in tag 0 or 1, so the field's action and the button each hold their own
            // instance.
            onDone = new PriceAction(onList, price, (byte)0);
            composer.i0(onDone);
          }
          FormFields.textField(value, (Function1)onValueChange, label, null, null, null, placeholder, suffix, null, 9, 0, 7, (Function0)onDone, false, 0, composer, 805306368, 48, 25912);
          composer.j(ThemeLocals.localSpacing);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.d(modifier, 16.0F));
          String actionText = ResourceTexts.stringResource(R.string.inv_list_action, composer);
          boolean clickChanged = composer.f(onList) | composer.f(price);
          Object onClick = composer.L();
          if (clickChanged || onClick == empty) {
            onClick = new PriceAction(onList, price, (byte)1);
            composer.i0(onClick);
          }
          Coroutines.actionButton(actionText, (Function0)onClick, FillAndSizeModifiers.c(modifier, 1.0F), null, (ImageVector)AppIcons.listIcon.getValue(), false, false, composer, 384, 104);
        } else {
          composer.T();
        }

        return unit;
      }
      case 4: {
        ComposeMutableState firstState = (ComposeMutableState)firstCapture;
        ComposeMutableState menuState = (ComposeMutableState)secondCapture;
        ComposeMutableState secondState = (ComposeMutableState)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          ComposableLambdaBase firstText = ListingMenu.firstItemText;
          // The first item is rebuilt only when f(firstState) returns true; menuState is not
          // watched, although both toggle actions wrap it together with their own state.
          boolean firstChanged = composer.f(firstState);
          Object firstClick = composer.L();
          if (firstChanged || firstClick == empty) {
            firstClick = new MenuToggleAction(menuState, firstState, (byte)0);
            composer.i0(firstClick);
          }
          DropdownMenuItem.b(firstText, (Function0)firstClick, null, ListingMenu.firstItemIcon, null, false, null, null, composer, 3078, 500);
          ComposableLambdaBase secondText = ListingMenu.secondItemText;
          // Unlike the first item, this action is built only when L yields ComposerCompanion.a, so a new
          // secondState is not picked up.
          Object secondClick = composer.L();
          if (secondClick == empty) {
            secondClick = new MenuToggleAction(menuState, secondState, (byte)1);
            composer.i0(secondClick);
          }
          DropdownMenuItem.b(secondText, (Function0)secondClick, null, ListingMenu.secondItemIcon, null, false, null, null, composer, 3126, 500);
        } else {
          composer.T();
        }

        return unit;
      }
      case 5: {
        NoteForm form = (NoteForm)firstCapture;
        NoteErrors errors = (NoteErrors)thirdCapture;
        Function1 onNoteChange = (Function1)secondCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          String note = form.note;
          String label = ResourceTexts.stringResource(R.string.inv_note, composer);
          String hint = ResourceTexts.stringResource(R.string.inv_note_hint, composer);
          FieldError noteError = errors.noteError;
          String errorText;
          if (noteError == null) {
            composer.Z(-282894829);
            composer.q(false);
            errorText = null;
          } else {
            composer.Z(-282894828);
            errorText = InventoryWidgets.errorText(noteError, 0, composer, 2);
            composer.q(false);
          }
          // noteError takes precedence: formError is consulted only when the note error produced
          // no text, so with both set only the note message shows, and with neither set errorText
          // stays null and the field shows no error.
          if (errorText == null) {
            composer.Z(-282853164);
            FieldError formError = errors.formError;
            if (formError == null) {
              composer.Z(-282853165);
              composer.q(false);
              errorText = null;
            } else {
              composer.Z(-282853164);
              errorText = InventoryWidgets.errorText(formError, 0, composer, 2);
              composer.q(false);
            }
          } else {
            composer.Z(1791989472);
          }
          // This q(false) pairs with the Z at 288 or at 300, whichever ran; every inner Z above
          // has its own q(false), and a new branch must keep one q(false) per Z.
          composer.q(false);
          FormFields.textField(note, onNoteChange, label, null, hint, errorText, null, null, null, 0, 0, 1, null, false, 2, composer, 0, 27696, 6088);
        } else {
          composer.T();
        }

        return unit;
      }
      case 6: {
        Palette palette = (Palette)firstCapture;
        SalePreview preview = (SalePreview)secondCapture;
        String currency = (String)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // Draws a title, the revenue and cost rows, an optional fees row, and a row with a trend
          // icon, the profit label and the signed profit; every amount is paired with the captured
          // currency in a new Aggregate before formatting.
          String title = ResourceTexts.stringResource(R.string.sal_preview_title, composer);
          CompositionLocal typeScaleLocal = ThemeLocals.localTypeScale;
          TextStyle bodyStyle = ((TypeScale)composer.j(typeScaleLocal)).body;
          MaterialText.b(title, null, palette.content, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
          CompositionLocal spacingLocal = ThemeLocals.localSpacing;
          composer.j(spacingLocal);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.d(modifier, 8.0F));
          String revenueLabel = ResourceTexts.stringResource(R.string.sal_preview_revenue, composer);
          long revenue = preview.revenue;
          long profit = preview.profit;
          long fees = preview.fees;
          ItemWidgets.amountRow(revenueLabel, TextFormats.money(new Aggregate(revenue, currency), composer), composer, 0);
          String costLabel = ResourceTexts.stringResource(R.string.sal_preview_cost, composer);
          long cost = preview.cost;
          // The cost row shows whatever TextFormats.money returns behind a leading minus
          // character; the fees row below uses the same prefix, while revenue has none.
          ItemWidgets.amountRow(costLabel, "−".concat(TextFormats.money(new Aggregate(cost, currency), composer)), composer, 0);
          // Fees of zero or below get no row at all. The Z key differs between the branches, and
          // the composer.q(false) after the if pairs with whichever ran.
          if (fees > 0L) {
            composer.Z(279236855);
            ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.sal_preview_fees, composer), "−".concat(TextFormats.money(new Aggregate(fees, currency), composer)), composer, 0);
          } else {
            composer.Z(66501132);
          }

          composer.q(false);
          composer.j(spacingLocal);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.d(modifier, 8.0F));
          AlignmentVertical alignment = NodeSettersAndAlignments.r;
          RowColumnMeasurePolicy measurePolicy = RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, alignment, composer, 48);
          int compoundKeyHash = Long.hashCode(composer.T);
          CompositionLocalMap localMap = composer.l();
          ChainableModifier materialized = FormFields.materializeModifier(composer, modifier);
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          Updater.I(NodeSettersAndAlignments.E, composer, measurePolicy);
          Updater.I(NodeSettersAndAlignments.D, composer, localMap);
          Updater.I(NodeSettersAndAlignments.F, composer, compoundKeyHash);
          Updater.D(composer);
          Updater.I(NodeSettersAndAlignments.C, composer, materialized);
          // A profit of exactly zero counts as up because the test is profit >= 0; only a negative
          // profit selects trendDownIcon.
          ImageVector trendIcon = profit >= 0L ? (ImageVector)AppIcons.trendUpIcon.getValue() : (ImageVector)AppIcons.trendDownIcon.getValue();
          MaterialIcon.a(trendIcon, null, FillAndSizeModifiers.l(modifier, 20.0F), palette.content, composer, 432, 0);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.l(modifier, 6.0F));
          String profitLabel = ResourceTexts.stringResource(R.string.sal_preview_profit, composer);
          TextStyle titleStyle = ((TypeScale)composer.j(typeScaleLocal)).title;
          MaterialText.b(profitLabel, new LayoutWeightElement(1.0F, true), palette.content, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
          // Profit is formatted with TextFormats.signedMoney, while the rows above use TextFormats.money.
          String profitText = TextFormats.signedMoney(new Aggregate(profit, currency), composer);
          TextStyle profitStyle = TextStyleExtensions.numeric(((TypeScale)composer.j(typeScaleLocal)).headline);
          MaterialText.b(profitText, null, palette.content, 0L, 0L, null, 0L, 0, false, 0, 0, profitStyle, composer, 0, 0, 131066);
          // This q(true) pairs with the c0 of the icon-and-profit row, so the icon, spacer, label
          // and amount are the calls between them.
          composer.q(true);
        } else {
          composer.T();
        }

        return unit;
      }
      case 7: {
        SettingsState settings = (SettingsState)firstCapture;
        Function1 onSelect = (Function1)secondCapture;
        ComposeMutableState dialogState = (ComposeMutableState)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // Options follow LocaleSetting.entries order. An ordinal beyond 2 hits StdlibThrowHelpers.m() and
          // returns null partway through the loop.
          for (LocaleSetting option : (Iterable<LocaleSetting>)LocaleSetting.entries) {
            int labelRes;
            switch (option.ordinal()) {
              case 0:
                labelRes = R.string.set_language_system;
                break;
              case 1:
                labelRes = R.string.set_language_en;
                break;
              case 2:
                labelRes = R.string.set_language_pl;
                break;
              default:
                StdlibThrowHelpers.m();
                return null;
            }
            String label = ResourceTexts.stringResource(labelRes, composer);
            // selected is true for the one option equal to settings.language; if the setting
            // matches no entry, no radio option is selected.
            boolean selected = (option == settings.language);
            // The listener is watched on onSelect, the option's ordinal and dialogState, and all
            // three calls run because | does not short-circuit; each option gets its own
            // ActionDispatcher tagged 12 holding onSelect, that option and dialogState.
            boolean invalid = composer.f(onSelect) | composer.d(option.ordinal()) | composer.f(dialogState);
            Object listener = composer.L();
            if (invalid || listener == empty) {
              listener = new ActionDispatcher(onSelect, option, dialogState, (byte)12);
              composer.i0(listener);
            }
            ResourceTexts.radioOption(label, selected, (Function0)listener, null, composer, 0);
          }

        } else {
          composer.T();
        }

        return unit;
      }
      case 8: {
        SourcePickerState state = (SourcePickerState)firstCapture;
        Function1 onSelect = (Function1)secondCapture;
        ComposeMutableState dialogState = (ComposeMutableState)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          List options = SourceTypes.all;
          SourceType selected = state.selected;
          // Only f(onSelect) is checked, so a new dialogState does not rebuild the
          // SourceSelectAction tagged 3 that wraps it once one exists.
          boolean invalid = composer.f(onSelect);
          Object listener = composer.L();
          if (invalid || listener == empty) {
            listener = new SourceSelectAction(onSelect, dialogState, (byte)3);
            composer.i0(listener);
          }

          // The chips come from SourceTypes.all with state.selected marked; unlike the listener,
          // the AsyncPublisherComponent tagged 18 is constructed anew on every run of this case.
          Aggregates.chipGroup(options, selected, (Function1)listener, new AsyncPublisherComponent(state, (byte)18), null, null, 0.0F, composer, 0, 112);
        } else {
          composer.T();
        }

        return unit;
      }
      case 9: {
        InventoryColors colors = (InventoryColors)firstCapture;
        SalesStats stats = (SalesStats)secondCapture;
        Aggregate profit = stats.profit;
        StatsSummary summary = (StatsSummary)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // Locale.ROOT keeps the uppercase mapping independent of the default locale, so
          // languages with special casing rules, such as the Turkish dotted i, do not change the
          // heading.
          String heading = ResourceTexts.stringResource(R.string.st_net_profit, composer).toUpperCase(Locale.ROOT);
          CompositionLocal typeScaleLocal = ThemeLocals.localTypeScale;
          TextStyle overlineStyle = ((TypeScale)composer.j(typeScaleLocal)).overline;
          Palette accent = colors.accent;
          long accentColor = accent.accent;
          MaterialText.b(heading, null, ColorAlphaHelpers.b(0.75F, accentColor), 0L, 0L, null, 0L, 0, false, 0, 0, overlineStyle, composer, 0, 0, 131066);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.d(modifier, 6.0F));
          AlignmentVertical alignment = NodeSettersAndAlignments.s;
          RowColumnMeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, alignment, composer, 48);
          int compoundKeyHash = Long.hashCode(composer.T);
          CompositionLocalMap localMap = composer.l();
          ChainableModifier materialized = FormFields.materializeModifier(composer, modifier);
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          ComposeUiNodeSetter setMeasurePolicy = NodeSettersAndAlignments.E;
          Updater.I(setMeasurePolicy, composer, rowPolicy);
          ComposeUiNodeSetter setLocalMap = NodeSettersAndAlignments.D;
          Updater.I(setLocalMap, composer, localMap);
          ComposeUiNodeSetter setCompoundHash = NodeSettersAndAlignments.F;
          Updater.I(setCompoundHash, composer, compoundKeyHash);
          Updater.D(composer);
          ComposeUiNodeSetter setModifier = NodeSettersAndAlignments.C;
          Updater.I(setModifier, composer, materialized);
          Aggregate revenue = stats.revenue;
          String profitText = TextFormats.signedMoney(profit, composer);
          TextStyle displayStyle = TextStyleExtensions.numeric(((TypeScale)composer.j(typeScaleLocal)).display);
          long profitColor = accent.accent;
          // Both tests use constants: 1.0F is above zero, so RequireHelper.a is not reached, and
          // it is below Float.MAX_VALUE, so weight is always 1.0F.
          if (!(1.0F > 0.0)) {
            RequireHelper.a("invalid weight; must be greater than zero");
          }
          float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
          MaterialText.b(profitText, new LayoutWeightElement(weight, false), profitColor, 0L, 0L, null, 0L, 0, false, 1, 0, displayStyle, composer, 0, 24576, 114680);
          // This q(true) pairs with the c0 of the first row, so the profit text is its only
          // content; the margin line and the stat cells come after it.
          composer.q(true);
          long profitAmount = profit.amount;
          long revenueAmount = revenue.amount;
          // Margin in basis points of revenue; none without revenue.
          Number margin;
          if (revenueAmount == 0L) {
            margin = null;
          } else {
            // Multiplying by 10000.0 makes the product a double, so large amounts do not overflow
            // long before the division. Profit 250 on revenue 1000 gives 2500, 1234 on 10000 gives
            // 1234, and a loss of 250 on 1000 gives -2500.
            margin = Math.round(profitAmount * 10000.0 / revenueAmount);
          }

          if (margin == null) {
            composer.Z(-1554420511);
            composer.q(false);
          } else {
            composer.Z(-1554420510);
            Object[] args = new Object[1];
            long marginValue = margin.longValue();
            CompiledRegex formatDefaults = MoneyFormatting.defaults;
            NumberFormat percentFormat = NumberFormat.getPercentInstance(TextFormats.locale(composer));
            percentFormat.setMinimumFractionDigits(0);
            percentFormat.setMaximumFractionDigits(1);
            // BigDecimal.valueOf(m, 4) scales the basis points back to a fraction, and the percent
            // format multiplies by 100 with at most one decimal: 2500 becomes 0.2500 and then 25%,
            // 1234 becomes 0.1234 and then 12.3%, with symbols from TextFormats.locale(composer).
            args[0] = percentFormat.format(BigDecimal.valueOf(marginValue, 4));
            String marginText = ResourceTexts.stringResource(R.string.st_margin, args, composer);
            TextStyle bodyStyle = ((TypeScale)composer.j(typeScaleLocal)).body;
            MaterialText.b(marginText, null, ColorAlphaHelpers.b(0.85F, accentColor), 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            composer.q(false);
          }

          CompositionLocal spacingLocal = ThemeLocals.localSpacing;
          composer.j(spacingLocal);
          ResultAndSpacerHelpers.d(composer, FillAndSizeModifiers.d(modifier, 16.0F));
          composer.j(spacingLocal);
          StdlibThrowHelpers statsAlignment = new StdlibThrowHelpers((byte)0);
          RowColumnMeasurePolicy statsPolicy = RowMeasurePolicyFactory.a(new SpacedAligned(16.0F, true, statsAlignment), NodeSettersAndAlignments.q, composer, 0);
          int statsHash = Long.hashCode(composer.T);
          CompositionLocalMap statsLocalMap = composer.l();
          ChainableModifier statsModifier = FormFields.materializeModifier(composer, modifier);
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          Updater.I(setMeasurePolicy, composer, statsPolicy);
          Updater.I(setLocalMap, composer, statsLocalMap);
          // KeyHashAndStringHelpers.u receives statsHash and setCompoundHash where the first row
          // passed its hash through Updater.I with setter F and then Updater.D.
          KeyHashAndStringHelpers.u(statsHash, composer, setCompoundHash, composer);
          Updater.I(setModifier, composer, statsModifier);
          // The three cells get weights 1.4, 1.0 and 1.0 through RowScopeWeight.a; revenue goes
          // through TextFormats.money, while units is shown in its plain String.valueOf form.
          Coroutines.statCell(ResourceTexts.stringResource(R.string.st_revenue, composer), TextFormats.money(revenue, composer), RowScopeWeight.a(modifier, 1.4F), composer, 0);
          Coroutines.statCell(ResourceTexts.stringResource(R.string.st_units, composer), String.valueOf(stats.units), RowScopeWeight.a(modifier, 1.0F), composer, 0);
          String daysLabel = ResourceTexts.stringResource(R.string.st_days_to_sell, composer);
          Number avgDays = summary.avgDaysToSell;
          String daysText;
          if (avgDays == null) {
            composer.Z(-1932695985);
            composer.q(false);
            daysText = null;
          } else {
            composer.Z(-1932695984);
            // With at most one fraction digit, an average of 3.46 days shows as 3.5 and 4.0 as 4;
            // a null average leaves daysText null.
            double days = avgDays.doubleValue();
            NumberFormat numberFormat = NumberFormat.getNumberInstance(TextFormats.locale(composer));
            numberFormat.setMaximumFractionDigits(1);
            daysText = numberFormat.format(days);
            composer.q(false);
          }

          // A missing average is shown as a single dash instead of a number, and this q(true) then
          // pairs with the c0 of the stat cells row.
          Coroutines.statCell(daysLabel, daysText == null ? "–" : daysText, RowScopeWeight.a(modifier, 1.0F), composer, 0);
          composer.q(true);
        } else {
          composer.T();
        }

        return unit;
      }
      case 10: {
        Function1 onSelect = (Function1)secondCapture;
        ComposeMutableState dialogState = (ComposeMutableState)firstCapture;
        Bookmark current = (Bookmark)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          for (Bookmark option : (Iterable<Bookmark>)Bookmark.entries) {
            // Each Bookmark entry gets a label lambda from an OptionLabel tagged 4 and a trailing
            // lambda from an OptionCheck tagged 1 that also holds current; both go through
            // rememberComposableLambda with fixed keys.
            ComposableLambdaBase label = TextFormats.rememberComposableLambda(-568700688, new OptionLabel(option, (byte)4), composer);
            // Unlike case 7, the listener is watched on onSelect and the ordinal only, so a new
            // dialogState is not picked up by an existing ActionDispatcher tagged 14.
            boolean invalid = composer.f(onSelect) | composer.d(option.ordinal());
            Object listener = composer.L();
            if (invalid || listener == empty) {
              listener = new ActionDispatcher(onSelect, option, dialogState, (byte)14);
              composer.i0(listener);
            }
            DropdownMenuItem.b(label, (Function0)listener, null, null, TextFormats.rememberComposableLambda(-2010876308, new OptionCheck(option, current, (byte)1), composer), false,
                null, null, composer, 24582, 492);
          }
        } else {
          composer.T();
        }

        return unit;
      }
      default: {
        InventoryItem item = (InventoryItem)firstCapture;
        String photo = (String)secondCapture;
        InventoryColors colors = (InventoryColors)thirdCapture;
        CompiledComposer composer = (CompiledComposer)composerArg;
        int changed = (Integer)changedArg;
        if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
          // Draws an inventory row: a thumbnail from the name and photo, a weighted column with
          // title, status chip and an optional since line, an end-aligned column with the count
          // and prices, and a trailing chevron icon.
          AlignmentVertical alignment = NodeSettersAndAlignments.r;
          composer.j(ThemeLocals.localSpacing);
          StdlibThrowHelpers rowAlignment = new StdlibThrowHelpers((byte)0);
          RowColumnMeasurePolicy rowPolicy = RowMeasurePolicyFactory.a(new SpacedAligned(12.0F, true, rowAlignment), alignment, composer, 48);
          int compoundKeyHash = Long.hashCode(composer.T);
          CompositionLocalMap localMap = composer.l();
          ChainableModifier materialized = FormFields.materializeModifier(composer, modifier);
          // This c0 pairs with the last q(true) of the case; the details column pairs its c0 with
          // the q(true) after the since line, and the prices column with the q(true) after the
          // price loop, giving a row with two nested columns.
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          ComposeUiNodeSetter setMeasurePolicy = NodeSettersAndAlignments.E;
          Updater.I(setMeasurePolicy, composer, rowPolicy);
          ComposeUiNodeSetter setLocalMap = NodeSettersAndAlignments.D;
          Updater.I(setLocalMap, composer, localMap);
          ComposeUiNodeSetter setCompoundHash = NodeSettersAndAlignments.F;
          Updater.I(setCompoundHash, composer, compoundKeyHash);
          Updater.D(composer);
          ComposeUiNodeSetter setModifier = NodeSettersAndAlignments.C;
          Updater.I(setModifier, composer, materialized);
          String name = item.name;
          StockStatus status = item.status;
          ItemWidgets.thumbnail(name, photo, null, 0.0F, 0.0F, composer, 0, 28);
          LayoutWeightElement fill = new LayoutWeightElement(1.0F, true);
          StdlibThrowHelpers columnAlignment = new StdlibThrowHelpers((byte)0);
          ColumnMeasurePolicy detailsPolicy = ColumnMeasurePolicies.a(new SpacedAligned(4.0F, true, columnAlignment), NodeSettersAndAlignments.t, composer, 6);
          int detailsHash = Long.hashCode(composer.T);
          CompositionLocalMap detailsLocalMap = composer.l();
          ChainableModifier detailsModifier = FormFields.materializeModifier(composer, fill);
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          Updater.I(setMeasurePolicy, composer, detailsPolicy);
          Updater.I(setLocalMap, composer, detailsLocalMap);
          KeyHashAndStringHelpers.u(detailsHash, composer, setCompoundHash, composer);
          Updater.I(setModifier, composer, detailsModifier);
          String title = item.name;
          CompositionLocal typeScaleLocal = ThemeLocals.localTypeScale;
          TextStyle titleStyle = ((TypeScale)composer.j(typeScaleLocal)).title;
          MaterialText.b(title, null, colors.primaryText, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
          InventoryWidgets.statusChip(status, item.statusDetail, composer, 0);
          LocalDate listedSince = item.listedSince;
          StockStatus soldOut = StockStatus.SOLD_OUT;
          // The since line appears only for items that are not SOLD_OUT and have a listedSince
          // date; a sold-out item or a null date takes the other Z key and draws nothing.
          if (status != soldOut && listedSince != null) {
            composer.Z(138649985);
            String sinceText = ResourceTexts.stringResource(R.string.inv_since, new Object[]{TextFormats.date(listedSince, composer)}, composer);
            TextStyle captionStyle = ((TypeScale)composer.j(typeScaleLocal)).caption;
            MaterialText.b(sinceText, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.q(false);
          } else {
            composer.Z(138773551);
            composer.q(false);
          }

          composer.q(true);
          AlignmentHorizontal endAlignment = NodeSettersAndAlignments.v;
          ColumnMeasurePolicy pricesPolicy = ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, endAlignment, composer, 48);
          int pricesHash = Long.hashCode(composer.T);
          CompositionLocalMap pricesLocalMap = composer.l();
          ChainableModifier pricesModifier = FormFields.materializeModifier(composer, modifier);
          composer.c0();
          if (composer.S) {
            composer.k(nodeFactory);
          } else {
            composer.l0();
          }

          Updater.I(setMeasurePolicy, composer, pricesPolicy);
          Updater.I(setLocalMap, composer, pricesLocalMap);
          KeyHashAndStringHelpers.u(pricesHash, composer, setCompoundHash, composer);
          Updater.I(setModifier, composer, pricesModifier);
          String countText;
          // Sold-out items show soldCount through inv_sold_count, any other status shows
          // inStockCount; the q(false) after the if pairs with whichever Z ran.
          if (status == soldOut) {
            composer.Z(-236403973);
            countText = ResourceTexts.stringResource(R.string.inv_sold_count, new Object[]{item.soldCount}, composer);
          } else {
            composer.Z(-236402206);
            countText = ResourceTexts.stringResource(R.string.inv_in_stock_count, new Object[]{item.inStockCount}, composer);
          }

          composer.q(false);
          TextStyle countStyle = TextStyleExtensions.numeric(((TypeScale)composer.j(typeScaleLocal)).body);
          MaterialText.b(countText, null, colors.primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
          composer.Z(-236395769);
          // Each Aggregate in item.prices adds one caption line under the count, in list order; an
          // empty list adds none, and the Z before the loop pairs with the q(false) after it.
          Iterator iterator = item.prices.iterator();
          while (iterator.hasNext()) {
            String priceText = TextFormats.money((Aggregate)iterator.next(), composer);
            TextStyle priceStyle = TextStyleExtensions.numeric(((TypeScale)composer.j(ThemeLocals.localTypeScale)).caption);
            MaterialText.b(priceText, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 131066);
          }

          composer.q(false);
          composer.q(true);
          ImageVector chevron = (ImageVector)AppIcons.chevronIcon.getValue();
          MaterialIcon.a(chevron, null, FillAndSizeModifiers.l(modifier, 16.0F), colors.iconTint, composer, 432, 0);
          composer.q(true);
        } else {
          composer.T();
        }

        return unit;
      }
    }
  }
}
