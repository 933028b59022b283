/*
 * Draws the sales side's four Compose screens: the sales list, the sale form, the stats and the
 * settings. Each public screen method fetches its view model through model(), collects the model's
 * StateFlows into composed state, and emits the UI through the composer. User input goes back to
 * the model through ActionHandler objects built by action() from a method name and a kind number.
 * Values that must outlive a recomposition are created once: the first read of rememberedValue at
 * a position yields the ComposerCompanion.a sentinel. Conditional content sits in replace groups
 * with a distinct key per branch, so the composer can tell the branches apart.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import dev.sebpok.resellbook.staging.R;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The sales side's screens: the sales list, the sale form, the stats and the settings. */
public final class SalesScreens {
    private SalesScreens() {}

    /** The view model of that class for the screen in composition (made by the owner's default factory). */
    static <T> T model(Class<T> modelClass, UiComposer composer) {
        // The key passed below follows ViewModelProvider's default key for the class. Repeated
        // calls with one owner and one class therefore get the same model back rather than a new
        // one.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
        return modelClass.cast(new ViewModelProvider(owner.f(), ViewModelDefaults.factory(owner), ViewModelDefaults.creationExtras(owner))
                .j(KotlinReflection.a(modelClass), "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName()));
    }

    /**
     * Every handler carries the same one-Object-argument descriptor, so a model method reached
     * this way takes its argument as Object. The kind number must match the one the model expects
     * for that method, as the sale form's kinds 0-9 do.
     */
    private static ActionHandler action(Object model, String name, byte kind) {
        return new ActionHandler(1, model, model.getClass(), name, name + "(Ljava/lang/Object;)V", 0, kind);
    }

    /**
     * All four screens share this heading, with one padding and the headline style, so their
     * titles line up.
     */
    private static void title(int title, UiComposer composer) {
        MaterialText.b(ResourceTexts.stringResource(title, composer), KeyBindingMap.padding(EmptyModifierType.a, 20.0F, 12.0F, 20.0F, 8.0F, 0), 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                ItemWidgets.typography(composer).headline, composer, 0, 0, 131070);
    }

    private static void button(String label, boolean enabled, Function0 onClick, UiComposer composer) {
        // The label is drawn with the outer composer captured here, not with the one the content
        // lambda receives.
        Buttons.button(onClick, null, enabled, (scope, c, changed) -> {
            MaterialText.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
            return UnitObject.INSTANCE;
        }, composer, 0);
    }

    /** Opens the product of that id. */
    private static Function1 openProduct(Navigator navigator) {
        // The summary lists call this with a product's id.
        return id -> {
            navigator.open(Navigator.PRODUCT, id);
            return UnitObject.INSTANCE;
        };
    }

    /** The sales list: filters, the summary, and the sales by month; a sale opens in the sale form. */
    public static void sales(Navigator navigator, UiComposer composer) {
        PresetSettingsViewModel model = model(PresetSettingsViewModel.class, composer);
        // Stays null until the first report is built, because the model's stateIn starts from
        // null; until then the progress ring shows.
        SalesState state = (SalesState) Conversions.collectAsState(model.state, composer).getValue();
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), () -> {
            // The title's box takes weight 1 and fills the row, which pushes the new-sale button
            // to the row's end.
            UiNodes.emit(composer, BoxMeasurePolicies.c(NodeSettersAndAlignments.h, false), new LayoutWeightElement(1.0F, true), () -> title(R.string.nav_sales, composer));
            button(ResourceTexts.stringResource(R.string.nav_new_sale, composer), true, () -> {
                // A null argument reaches sale(), which wraps it as SaleArgs(null, null); load
                // then leaves the blank form as it is.
                navigator.open(Navigator.SALE, null);
                return UnitObject.INSTANCE;
            }, composer);
        });
        if (state != null) {
            Function1 openSale = id -> {
                // An existing sale opens for editing: the lot id stays null and the sale's own lot
                // comes from the database in load.
                navigator.open(Navigator.SALE, new SaleArgs(null, (String) id));
                return UnitObject.INSTANCE;
            };
            // The list's callbacks reach the model through kinds 13 (query), 11 (period), 12
            // (platform) and 14 (delete).
            LazyListBuilder.column(KeyBindingMap.padding(new LayoutWeightElement(1.0F, true), 20.0F, 0.0F, 0),
                    new SummaryContentLambda(new ReportContent(state), action(model, "onQuery", (byte) 13), action(model, "onPreset", (byte) 11),
                            action(model, "onPlatform", (byte) 12), openProduct(navigator), openSale, action(model, "delete", (byte) 14)),
                    composer);
        } else {
            // Loading: a progress ring in its own group, so that the list that replaces it starts fresh.
            composer.startReplaceGroup(-1150421);
            ProgressIndicators.circular(EmptyModifier.INSTANCE, composer);
            composer.end(false);
        }
    }

    /** The sale form: argument is a lot to sell from (its id), or the sale to edit (a SaleArgs). */
    public static void sale(Navigator navigator, Object argument, UiComposer composer) {
        EntryFormViewModel model = model(EntryFormViewModel.class, composer);
        // The sentinel only comes back on the first composition at this position, so start runs
        // once. Later recompositions skip it and never reload over what the seller has typed.
        Object started = composer.rememberedValue();
        if (started == ComposerCompanion.a) {
            // A bare argument is a lot id to sell from; a SaleArgs may carry a sale id to edit
            // instead.
            SaleArgs args = argument instanceof SaleArgs ? (SaleArgs) argument : new SaleArgs((String) argument, null);
            model.start(args.lotId, args.saleId);
            composer.updateRememberedValue(Boolean.TRUE);
        }
        EntryFormState form = (EntryFormState) Conversions.collectAsState(model.state, composer).getValue();
        EntryFormErrors errors = (EntryFormErrors) Conversions.collectAsState(model.errors, composer).getValue();
        List lots = (List) Conversions.collectAsState(model.lots, composer).getValue();
        List platforms = (List) Conversions.collectAsState(model.platforms, composer).getValue();
        // Null when the form's lot id is not among the listed lots. This disables saving and drops
        // the currency and the preview.
        LotChoice lot = model.lot();
        title(R.string.nav_new_sale, composer);
        LazyListBuilder.column(KeyBindingMap.padding(new LayoutWeightElement(1.0F, true), 20.0F, 0.0F, 0), scope -> {
            LazyListBuilder list = (LazyListBuilder) scope;
            // With no lot that has units left, only the empty message shows and the form is not
            // built.
            if (lots.isEmpty()) {
                LazyListBuilder.item(list, "none", new ComposableLambdaImpl(-1150411, false, new ComposableBlock((byte) 20)), 2);
                return UnitObject.INSTANCE;
            }
            LazyListBuilder.item(list, "fromLot", new ComposableLambdaImpl(-1150412, false, new ComposableBlock((byte) 21)), 2);
            // The form item reads the values collected above in this composition, so each change
            // to them redraws the form.
            LazyListBuilder.item(list, "form", new ComposableLambdaImpl(-1150413, true, (ComposableFunction3) (itemScope, c, changed) -> {
                saleForm(model, form, errors, lots, platforms, lot, navigator, composer);
                return UnitObject.INSTANCE;
            }), 2);
            return UnitObject.INSTANCE;
        }, composer);
    }

    private static void saleForm(EntryFormViewModel model, EntryFormState form, EntryFormErrors errors, List lots, List platforms,
            LotChoice lot, Navigator navigator, UiComposer composer) {
        for (Object choice : lots) {
            LotChoice option = (LotChoice) choice;
            // Keying each row's group by lot id keeps a radio tied to its lot when the list
            // reorders or shrinks as units sell.
            composer.startMovableGroup(-1150414, option.lot.id);
            // The remaining count includes the units of the sale being edited, so an edited sale
            // can keep its own quantity.
            String label = ResourceTexts.stringResource(R.string.sal_lot_line, new Object[] {option.name, TextFormats.date(option.lot.purchaseDate, composer), option.remaining}, composer);
            ResourceTexts.radioOption(label, option.lot.id.equals(form.lotId), () -> action(model, "onLot", (byte) 2).invoke(option.lot.id), null, composer, 0);
            composer.end(false);
        }
        // Lot problems (slot 0) have no field of their own, so their message shows as a caption
        // under the radio list.
        error(errors.get(0), composer);
        // The quantity's upper bound is the lot's remaining units, or 99999 while no lot is
        // chosen; slot 1 holds stock and quantity issues.
        ComposeUtils.QuantityRangeField(form.quantity, action(model, "onQuantity", (byte) 3), ResourceTexts.stringResource(R.string.sal_quantity, composer), null, 1,
                lot != null ? lot.remaining : 99999, message(errors.get(1), composer), null, null, composer, 0, 0x10);
        // Every amount field shows the chosen lot's cost currency, or none while no lot is chosen.
        String currency = lot != null ? lot.lot.cost.currency : null;
        amount(form.price, action(model, "onPrice", (byte) 4), R.string.sal_price, currency, errors.get(2), composer);
        Function2 optionLabel = (option, c) -> ResourceTexts.stringResource(option == EntryOption.PER_UNIT ? R.string.sal_per_unit : R.string.sal_total, composer);
        Aggregates.chipGroup(Arrays.asList(EntryOption.values()), form.option, action(model, "onOption", (byte) 5), optionLabel, null, null, 8.0F,
                composer, 0, 0);
        amount(form.fee, action(model, "onFee", (byte) 6), R.string.sal_fee, currency, errors.get(3), composer);
        amount(form.shipping, action(model, "onShipping", (byte) 7), R.string.st_shipping, currency, errors.get(4), composer);
        Subheading.show(ResourceTexts.stringResource(R.string.sal_platform, composer), composer, 0);
        // The first option is null, the sale without a platform. Only platforms that are not
        // archived follow, in their sort order.
        List platformOptions = new ArrayList();
        platformOptions.add(null);
        for (Object platform : platforms) {
            platformOptions.add(((PlatformNode) platform).id);
        }
        // Any id not among the listed platforms, null included, gets the no-platform label.
        Function2 platformLabel = (id, c) -> {
            for (Object platform : platforms) {
                if (((PlatformNode) platform).id.equals(id)) {
                    return ((PlatformNode) platform).name;
                }
            }
            return ResourceTexts.stringResource(R.string.sal_no_platform, composer);
        };
        Aggregates.chipGroup(platformOptions, form.platformId, action(model, "onPlatform", (byte) 8), platformLabel, null, null, 8.0F, composer, 0, 0);
        Subheading.show(ResourceTexts.stringResource(R.string.sal_payment, composer), composer, 0);
        Function2 paymentLabel = (method, c) -> ResourceTexts.stringResource(method == PaymentMethod.CASH ? R.string.sal_pay_cash : R.string.sal_pay_platform, composer);
        Aggregates.chipGroup(Arrays.asList(PaymentMethod.values()), form.paymentMethod, action(model, "onPayment", (byte) 9), paymentLabel, null,
                null, 8.0F, composer, 0, 0);
        // Slot 5 holds the date issues, a day in the future or a day before the purchase, and both
        // show one date message.
        ComposeUtils.DateRangeField(form.date, action(model, "onDate", (byte) 0), ResourceTexts.stringResource(R.string.sal_date, composer), LocalDate.now(), null,
                message(errors.get(5), composer), lot != null ? lot.lot.purchaseDate : null, composer, 0, 0);
        // Slot 6 gathers the issues with no field of their own, a missing platform or too long a
        // text, and shows them under the note.
        ComposeUtils.StyledTextRow(form.note, action(model, "onNote", (byte) 1), ResourceTexts.stringResource(R.string.inv_note, composer), null, null,
                message(errors.get(6), composer), null, null, null, 0, 0, 1, null, false, 2, composer, 0, 0, 6104);
        // The preview is null without a chosen lot. For example, price 10.00 per unit, quantity 3,
        // fee 1.50, shipping 2.00 and a lot costing 20.00 for 4 units give revenue 3000, fees 350,
        // cost 2000*3/4 = 1500 and profit 1150, all in minor units.
        SalePreview preview = model.preview();
        if (preview != null) {
            composer.startReplaceGroup(-1150415);
            ThemeColors colors = ItemWidgets.colors(composer);
            new ContentLambda(new Palette(colors.onSurface, colors.accent.main), preview, currency, (byte) 6).invoke(Scopes.INSTANCE, composer, 0);
        } else {
            composer.startReplaceGroup(-1150416);
        }
        composer.end(false);
        // A refused sale shows why at the foot of the form: too little left in the lot, or anything else.
        boolean refused = false;
        // Money format errors also fill slots, so an amount that did not parse counts as a refusal
        // here too.
        for (Object slot : errors.slots) {
            refused |= slot != null;
        }
        if (refused) {
            composer.startReplaceGroup(-1150417);
            // A quantity over the stock gets its own footer (block 22); every other refusal shares
            // block 23.
            new ComposableBlock(errors.get(1) == OrderIssue.NOT_ENOUGH_STOCK ? (byte) 22 : (byte) 23).invoke(Scopes.INSTANCE, composer, 0);
        } else {
            composer.startReplaceGroup(-1150418);
        }
        composer.end(false);
        // Saving needs a chosen lot. The saved callback only runs when validation succeeds, so a
        // refused sale stays on screen with its errors.
        button(ResourceTexts.stringResource(R.string.sal_save, composer), lot != null, () -> {
            model.save(navigator::back);
            return UnitObject.INSTANCE;
        }, composer);
    }

    private static void amount(String value, ActionHandler onChange, int label, String currency, Object error, UiComposer composer) {
        // The currency code is shown beside the field; a null error passes no message.
        ComposeUtils.StyledTextRow(value, onChange, ResourceTexts.stringResource(label, composer), null, null, message(error, composer), null, currency, null, 9, 0, 6,
                null, true, 0, composer, 0, 0, 21848);
    }

    private static void error(Object error, UiComposer composer) {
        // Without an error the branch still opens an empty group, so both branches keep the same
        // group structure.
        String message = message(error, composer);
        if (message != null) {
            composer.startReplaceGroup(-1150419);
            ItemWidgets.text(message, null, ItemWidgets.colors(composer).danger.main, ItemWidgets.typography(composer).caption, 0, composer);
        } else {
            composer.startReplaceGroup(-1150420);
        }
        composer.end(false);
    }

    /** The message of a field's error (an OrderIssue, or a MoneyErrorKind for an amount that is not one), or null. */
    private static String message(Object error, UiComposer composer) {
        // A field without an error shows nothing.
        if (error == null) {
            return null;
        }
        int message;
        if (error == OrderIssue.NOT_ENOUGH_STOCK) {
            message = R.string.sal_err_lot;
        } else if (error == OrderIssue.QUANTITY_INVALID) {
            message = R.string.sal_err_quantity;
        } else if (error instanceof MoneyErrorKind || error == OrderIssue.PRICE_NEGATIVE || error == OrderIssue.FEE_NEGATIVE
                || error == OrderIssue.SHIPPING_NEGATIVE || error == OrderIssue.AMOUNT_TOO_LARGE) {
            message = R.string.sal_err_amount;
        } else if (error == OrderIssue.DATE_IN_FUTURE || error == OrderIssue.DATE_BEFORE_PURCHASE) {
            message = R.string.sal_err_date;
        } else if (error == OrderIssue.LOT_NOT_FOUND) {
            message = R.string.sal_err_pick_lot;
        } else {
            // Any issue not matched above, such as a missing platform or a text too long, gets the
            // generic message.
            message = R.string.sal_err_other;
        }
        return ResourceTexts.stringResource(message, composer);
    }

    /** The stats: the period and currency chips, the hero card, the chart, the breakdown, the rankings and the stock. */
    public static void stats(Navigator navigator, UiComposer composer) {
        PresetEditorViewModel model = model(PresetEditorViewModel.class, composer);
        StockState state = (StockState) Conversions.collectAsState(model.state, composer).getValue();
        // The custom-period dialog's visibility starts false; the summary receives this state to
        // open it, and the dialog's dismiss closes it.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.a) {
            remembered = new SnapshotMutableStateImpl<>(Boolean.FALSE, SnapshotMutationPolicies.w);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableStateImpl rangeDialog = (SnapshotMutableStateImpl) remembered;
        // The heading shows even while the report loads.
        title(R.string.nav_stats, composer);
        if (state == null) {
            composer.startReplaceGroup(-649040455);
            ProgressIndicators.circular(EmptyModifier.INSTANCE, composer);
            composer.end(false);
            return;
        }
        // The period and currency chips reach the model through kinds 18 and 20.
        LazyListBuilder.column(KeyBindingMap.padding(new LayoutWeightElement(1.0F, true), 20.0F, 0.0F, 0),
                new SummaryContentLambda(new PeriodsDetail(state), new BreakdownContent(state.details), action(model, "onPreset", (byte) 18),
                        rangeDialog, action(model, "onCurrency", (byte) 20), EmptyModifier.INSTANCE, openProduct(navigator)),
                composer);
        if ((Boolean) rangeDialog.getValue()) {
            composer.startReplaceGroup(-649040453);
            rangeDialog(model, rangeDialog, composer);
        } else {
            composer.startReplaceGroup(-649040454);
        }
        composer.end(false);
    }

    /** The custom period's dialog: its first and last days; OK sets the period. */
    private static void rangeDialog(PresetEditorViewModel model, SnapshotMutableStateImpl visible, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        // The range is remembered inside the dialog's group, so closing the dialog discards it and
        // reopening starts from an empty range.
        if (remembered == ComposerCompanion.a) {
            remembered = new DateRangeState();
            composer.updateRememberedValue(remembered);
        }
        DateRangeState range = (DateRangeState) remembered;
        Dialogs.window(() -> {
            visible.setValue(Boolean.FALSE);
            return UnitObject.INSTANCE;
        }, (c, changed) -> {
            DatePickers.picker(range.start, date -> true, composer);
            DatePickers.picker(range.end, date -> true, composer);
            // OK is enabled only once a first day is picked. The dispatcher gets the range, the
            // onRange handler (kind 19) and the visibility state.
            Buttons.button(new ActionDispatcher(range, action(model, "onRange", (byte) 19), visible, (byte) 13), null, range.startMillis() != null,
                    new ComposableBlock((byte) 6), composer, 0);
            return UnitObject.INSTANCE;
        }, composer);
    }

    /** The settings: the language, the platforms, and the backup (export and import through the document picker). */
    public static void settings(Navigator navigator, UiComposer composer) {
        SettingsViewModel model = model(SettingsViewModel.class, composer);
        LocaleSetting language = (LocaleSetting) Conversions.collectAsState(model.locales.languageState, composer).getValue();
        // The activity is needed to launch the document pickers.
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals.b);
        Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.a) {
            remembered = new RenameState();
            composer.updateRememberedValue(remembered);
        }
        RenameState host = (RenameState) remembered;
        Object rememberedScope = composer.rememberedValue();
        if (rememberedScope == ComposerCompanion.a) {
            // The scope is remembered with the composition, so its work lasts only while the
            // screen stays composed.
            rememberedScope = Effects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope scope = (CoroutineScope) rememberedScope;
        // Collects the model's backup outcomes while the screen is composed, with the model as the
        // effect's key, and hands each one to the notifier. The channel is buffered, so outcomes
        // sent with no collector wait until one arrives.
        Effects.launchedEffect(new ResultCollector(model.results, new ImportResultNotifier(resources, scope, host, (byte) 5)), composer, model);
        Object rememberedDialog = composer.rememberedValue();
        if (rememberedDialog == ComposerCompanion.a) {
            rememberedDialog = new SnapshotMutableStateImpl<>(Boolean.FALSE, SnapshotMutationPolicies.w);
            composer.updateRememberedValue(rememberedDialog);
        }
        SnapshotMutableStateImpl dialog = (SnapshotMutableStateImpl) rememberedDialog;
        title(R.string.nav_settings, composer);
        new ComposableBlock((byte) 29).invoke(Scopes.INSTANCE, composer, 0);
        button(ResourceTexts.stringResource(R.string.plat_title, composer), true, () -> {
            // The platforms screen is selected rather than opened.
            navigator.select(Navigator.PLATFORMS);
            return UnitObject.INSTANCE;
        }, composer);
        Subheading.show(ResourceTexts.stringResource(R.string.set_language, composer), composer, 0);
        button(ResourceTexts.stringResource(labelOf(language), composer), true, () -> {
            dialog.setValue(Boolean.TRUE);
            return UnitObject.INSTANCE;
        }, composer);
        Subheading.show(ResourceTexts.stringResource(R.string.set_backup, composer), composer, 0);
        // Backup is two steps: choose (kind 16) records the pending action, then the picked
        // document goes to run (kind 15), which reads and clears that action.
        ActionHandler choose = action(model, "onBackup", (byte) 16);
        ActionHandler run = action(model, "onDocument", (byte) 15);
        // A cancelled picker yields null; nothing runs, and the pending action stays until the
        // next choice replaces it.
        Function1 onPicked = uri -> uri == null ? UnitObject.INSTANCE : run.invoke(uri.toString());
        button(ResourceTexts.stringResource(R.string.set_export, composer), true, () -> {
            choose.invoke(SettingOption.EXPORT);
            // Export asks for a new JSON document with a suggested name; import opens an existing
            // JSON document.
            ResultLaunchers.createDocument(activity, "application/json", "resellbook-backup.json", onPicked);
            return UnitObject.INSTANCE;
        }, composer);
        button(ResourceTexts.stringResource(R.string.set_import, composer), true, () -> {
            choose.invoke(SettingOption.IMPORT);
            ResultLaunchers.openDocument(activity, new String[] {"application/json"}, onPicked);
            return UnitObject.INSTANCE;
        }, composer);
        new RenameFieldContent(host, (byte) 0).invoke(composer, 0);
        // The language dialog sets the choice through kind 17 and closes through the same
        // visibility state.
        if ((Boolean) dialog.getValue()) {
            composer.startReplaceGroup(-1374186290);
            Dialogs.window(() -> {
                dialog.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            }, (c, changed) -> new ContentLambda(new SettingsState(language), action(model, "setLanguage", (byte) 17), dialog, (byte) 7)
                    .invoke(Scopes.INSTANCE, composer, 0), composer);
        } else {
            composer.startReplaceGroup(-1374186291);
        }
        composer.end(false);
    }

    private static int labelOf(LocaleSetting language) {
        // Only English and Polish have their own labels; any other setting shows as the system
        // language.
        return language == LocaleSetting.ENGLISH ? R.string.set_language_en
                : language == LocaleSetting.POLISH ? R.string.set_language_pl : R.string.set_language_system;
    }
}
