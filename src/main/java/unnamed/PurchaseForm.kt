package unnamed

import android.app.Application
import android.content.Context
import dev.sebpok.resellbook.staging.R
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The purchase screen's arguments: the product to buy more of (null for a new one), or the lot to edit. */
data class PurchaseArgs(@JvmField val productId: String?, @JvmField val lotId: String?)

/**
 * The purchase form's errors, one slot per field: name, quantity, price (the typed amount's [MoneyErrorKind]), cost, date, text
 * and reference (the product or lot that is gone); the others hold a [FieldError].
 */
data class EntryErrors(
    @JvmField val name: Any?,
    @JvmField val quantity: Any?,
    @JvmField val price: Any?,
    @JvmField val cost: Any?,
    @JvmField val date: Any?,
    @JvmField val text: Any?,
    @JvmField val reference: Any?,
) {
    companion object {
        @JvmField
        val NONE = EntryErrors(null, null, null, null, null, null, null)

        /** The errors with each slot whose bit is clear in [mask] set to [value]. */
        @JvmStatic
        fun copy(errors: EntryErrors, value: Any?, mask: Int) = EntryErrors(
            if (mask and 1 != 0) errors.name else value, if (mask and 2 != 0) errors.quantity else value,
            if (mask and 4 != 0) errors.price else value, if (mask and 8 != 0) errors.cost else value,
            if (mask and 16 != 0) errors.date else value, if (mask and 32 != 0) errors.text else value,
            if (mask and 64 != 0) errors.reference else value,
        )

        /** Each field's first error of a refused purchase. */
        fun of(errors: Set<FieldError>) = EntryErrors(
            FieldErrors.firstOf(errors, FieldError.NAME_BLANK, FieldError.NAME_TOO_LONG),
            FieldErrors.firstOf(errors, FieldError.QUANTITY_INVALID, FieldError.QUANTITY_TOO_LARGE, FieldError.QUANTITY_BELOW_SOLD),
            null,
            FieldErrors.firstOf(errors, FieldError.COST_NEGATIVE, FieldError.COST_TOO_LARGE, FieldError.CURRENCY_INVALID,
                FieldError.CURRENCY_LOCKED_BY_SALES),
            FieldErrors.firstOf(errors, FieldError.DATE_IN_FUTURE, FieldError.DATE_AFTER_SALE),
            FieldErrors.firstOf(errors, FieldError.TEXT_TOO_LONG),
            FieldErrors.firstOf(errors, FieldError.PRODUCT_NOT_FOUND, FieldError.LOT_NOT_FOUND),
        )
    }
}

/** A product offered while a new purchase's name is typed, and the product a purchase adds to. */
data class ProductOption(@JvmField val id: String, @JvmField val name: String)

/**
 * The purchase screen: whether a lot is edited, the form, its errors, the product bought more of (or
 * the edited lot's), the products whose names start as typed, and whether it is being saved.
 */
data class PurchaseScreenState(
    @JvmField val editing: Boolean,
    @JvmField val form: EntryForm,
    @JvmField val errors: EntryErrors,
    @JvmField val product: ProductOption?,
    @JvmField val suggestions: List<ProductOption>,
    @JvmField val saving: Boolean,
)

/**
 * The purchase screen's view model: a new purchase (of a new or an existing product), more of a product, or an edited
 * lot. The form's fields are set through StateAction (kinds 21-29); [save] checks and saves it, and sends the
 * product's id to [events] once it is saved.
 */
open class EntryFormModel(application: Application, private val args: PurchaseArgs) : AppScopedModel(application) {
    private val container = AppContainer.of(application)
    private val clock = Clock.systemDefaultZone()
    private val today = SettingsProvider(clock)
    private val purchases = OfferLoader(container.database.productDao(), container.database.purchaseLotDao(),
        container.database.saleDao(), SessionStore(container.database.purchaseLotDao(), container.database.saleDao(),
            container.database.listingDao(), clock, today), {}, AppConfig(), clock, today)

    @JvmField val form = StateHolder(EntryForm("", "", "", PriceMode.PER_UNIT, today.today(), "", "", null))
    @JvmField val errors = StateHolder(EntryErrors.NONE)
    private val existing = MutableStateFlow<ProductOption?>(null)
    private val saving = MutableStateFlow(false)
    private val saved = Channel<String>(Channel.BUFFERED)
    @JvmField val events = saved.receiveAsFlow()

    private val products = container.store.observeFiltered(Action { graph -> (graph as ListingGraph).productNodes })

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val k: StateFlow<PurchaseScreenState> = combine(form, errors, existing, saving, products) { form, errors, existing, saving, products ->
        val typed = form.name.trim().lowercase()
        val suggestions = if (existing != null || typed.isEmpty()) emptyList() else (products as List<ProductNode>)
            .filter { it.name.lowercase().startsWith(typed) && it.name.lowercase() != typed }
            .map { ProductOption(it.id, it.name) }
        PurchaseScreenState(args.lotId != null, form, errors, existing, suggestions, saving)
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, PurchaseScreenState(args.lotId != null, form.value, EntryErrors.NONE, null, emptyList(), false))

    init {
        viewModelScope().launch { load() }
    }

    /** Fills the form from the edited lot, or names the product bought more of. */
    private suspend fun load() {
        val lot = args.lotId?.let { container.database.purchaseLotDao().findPurchaseLot(it) }
        val productId = lot?.productId ?: args.productId ?: return
        val product = container.database.productDao().findProduct(productId) ?: return
        existing.value = ProductOption(product.id, product.name)
        if (lot != null) {
            form.value = EntryForm(product.name, lot.quantity.toString(), java.math.BigDecimal.valueOf(lot.priceAmount, 2).toPlainString(), PriceMode.TOTAL,
                LocalDate.parse(lot.purchaseDate), lot.supplier ?: "", lot.note ?: "", null)
        }
    }

    /** The currency of new purchases: the one set in the settings, else the locale's. */
    private suspend fun currency(): String =
        container.database.settingsDao().getValue("currency") ?: Currency.getInstance(Locale.getDefault()).currencyCode

    fun save() {
        if (saving.value) return
        saving.value = true
        viewModelScope().launch {
            try {
                saveForm()
            } finally {
                saving.value = false
            }
        }
    }

    private suspend fun saveForm() {
        val entry = form.value
        val total = parseWithMultiplier(entry, Locale.getDefault().toLanguageTag())
        if (total is MoneyParseFailure) {
            errors.value = EntryErrors.copy(errors.value, total.error, 123)
            return
        }
        val request = LotRequest(existing.value?.id ?: args.productId, entry.name, NumberParsingHelpers.Q(entry.quantity) ?: 0,
            Aggregate((total as MoneyParseSuccess).amount, currency()), entry.date, entry.source, entry.note)
        val outcome = if (args.lotId != null) purchases.saveLotInfo(args.lotId, request) else purchases.resolveOffer(request)
        if (outcome is OpFailure) {
            errors.value = EntryErrors.of(outcome.errors)
            return
        }
        val productId = ((outcome as OpSuccess).value as? SaveOutcome)?.productId ?: existing.value?.id ?: return
        entry.photo?.let { savePhoto(productId, it) }
        saved.send(productId)
    }

    /** Takes the picked photo into the photo store and makes it the product's. */
    private suspend fun savePhoto(productId: String, uri: String) {
        val store = Store(application, AppConfig())
        @Suppress("UNCHECKED_CAST")
        val import = SaveResizedBitmap(uri, store, null) as suspend (CoroutineScope) -> Any?
        val file = import(viewModelScope()) as String? ?: return
        val products = container.database.productDao()
        val product = products.findProduct(productId) ?: return
        products.insert(product.copy(photoFile = file, updatedAt = clock.millis()))
    }
}

/** The view model's maker, given the Application (kind 20): a purchase screen's for [args]. */
class PurchaseModelInitializer(private val args: PurchaseArgs, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = EntryFormModel(value as Application, args)
}

/** The bound reference to the purchase view model's save (kind 12). */
class PurchaseSaveReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (boundReceiver as EntryFormModel).save()
        return UnitObject.INSTANCE
    }
}

/**
 * The purchase screen's effects: kind 9 loads the photo of [value] into [loaded] (the path to show: a stored photo's
 * file, or a picked uri's preview copy); the other passes each saved product's id to onSaved.
 */
class PurchaseScreenEffect private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?,
    private val fourth: Any?) : Function2<Any?, Any?, Any?> {
    constructor(context: Context, value: String, loaded: ComposeMutableState<*>, continuation: Any?, kind: Int) :
        this(kind, context, value, loaded, null)

    constructor(model: EntryFormModel, args: PurchaseArgs, onSaved: (Any?) -> Any?, onBack: () -> Any?, continuation: Any?) :
        this(0, model, args, onSaved, onBack)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope
        if (kind == 9) {
            val value = this.second as String
            if (value.contains(":")) {
                // A picked photo's uri shows through its preview copy in the cache (none when it can't be read).
                val copy = ExportCoroutine(this.first as Context, value, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
                scope.launch { (third as ComposeMutableState<Any?>).setValue(withContext(Dispatchers.IO, copy)) }
                return UnitObject.INSTANCE
            }
            val path = if (value.startsWith("/")) value
                else File(Store(this.first as Context, AppConfig()).getDir(), value).absolutePath
            (third as ComposeMutableState<Any?>).setValue(path)
        } else {
            scope.launch { (this@PurchaseScreenEffect.first as EntryFormModel).events.collect { (third as (Any?) -> Any?).invoke(it) } }
        }
        return UnitObject.INSTANCE
    }
}

/** Whether the text names a money error: [MoneyErrorKind] are the typed amount's, the rest [FieldError]s. */
private fun errorText(error: Any?, composer: CompiledComposer): String? = when (error) {
    null -> null
    MoneyErrorKind.TOO_LARGE -> ResourceTexts.stringResource(R.string.inv_err_amount_too_large, composer)
    is MoneyErrorKind -> ResourceTexts.stringResource(R.string.inv_err_amount_invalid, composer)
    else -> InventoryWidgets.errorText(error as FieldError, 0, composer, 2)
}

/** One item of the purchase form. */
private fun LazyListBuilder.field(key: String, content: (CompiledComposer) -> Unit) =
    LazyListBuilder.item(this, key, { composer: Any?, _: Any? -> content(composer as CompiledComposer); UnitObject.INSTANCE }, 2)

/**
 * The purchase form's items: the product's name (with the products whose names start as typed) unless more of a
 * product is bought, the quantity, the price (for each unit, or in all), the date, where it was bought, a note and
 * the photo.
 */
class PurchaseFormContent(
    private val state: PurchaseScreenState, private val existing: ProductOption?, private val quantity: Int, private val source: EntryForm,
    private val details: EntryErrors, private val onName: (Any?) -> Any?, private val showPhotoSheet: ComposeMutableState<Boolean>,
    private val onSuggestion: (Any?) -> Any?, private val onQuantity: (Any?) -> Any?, private val onPriceMode: (Any?) -> Any?, private val onPrice: (Any?) -> Any?,
    private val onDate: (Any?) -> Any?, private val onSource: (Any?) -> Any?, private val onNote: (Any?) -> Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val list = value as LazyListBuilder
        details.reference?.let { error -> list.field("reference") { ItemWidgets.text(errorText(error, it), null,
            ItemWidgets.colors(it).danger.main, null, 0, it) } }
        if (existing == null) {
            list.field("name") { composer ->
                FormFields.textField(source.name, onName, ResourceTexts.stringResource(R.string.inv_name, composer), null, null, errorText(details.name, composer), null,
                    null, null, 0, 1, 7, null, true, 1, composer, 0, 0, 0x73D8)
                for (option in state.suggestions) {
                    composer.Z(option.id.hashCode())
                    Buttons.button({ onSuggestion.invoke(option); UnitObject.INSTANCE }, null, true, { _, _, _ ->
                        ItemWidgets.text(option.name, null, Colors.UNSPECIFIED, null, 1, composer); UnitObject.INSTANCE }, composer, 0)
                    composer.q(false)
                }
            }
        }
        list.field("quantity") { composer ->
            FormFields.textField(source.quantity, onQuantity, ResourceTexts.stringResource(R.string.inv_quantity, composer), null, null,
                errorText(details.quantity, composer), null, null, null, 3, 0, 7, null, true, 1, composer, 0, 0, 0x71D8)
        }
        list.field("price") { composer ->
            val perUnit = source.priceMode == PriceMode.PER_UNIT
            FormFields.textField(source.price, onPrice, ResourceTexts.stringResource(if (perUnit) R.string.inv_price_unit else R.string.inv_price_total, composer),
                null, null, errorText(details.price ?: details.cost, composer), null, null, null, 9, 0, 7, null, true, 1,
                composer, 0, 0, 0x71D8)
            Aggregates.chipGroup(PriceMode.entries, source.priceMode, onPriceMode, { mode: Any?, c: Any? ->
                ResourceTexts.stringResource(if (mode == PriceMode.PER_UNIT) R.string.inv_mode_unit else R.string.inv_mode_total, c as UiComposer) },
                null, null, 0f, composer, 0, 112)
            val total = parseWithMultiplier(source, TextFormats.locale(composer).toLanguageTag())
            if (perUnit && quantity > 1 && total is MoneyParseSuccess) {
                composer.Z(-1137705212)
                val format = java.text.NumberFormat.getNumberInstance(TextFormats.locale(composer))
                format.minimumFractionDigits = 2
                ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_total, arrayOf(format.format(java.math.BigDecimal.valueOf(total.amount, 2))), composer),
                    null, Colors.UNSPECIFIED, null, 1, composer)
            } else {
                composer.Z(-1137705211)
            }
            composer.q(false)
        }
        list.field("date") { composer ->
            val typed = createStateRemembered(source.date.toString(), composer)
            FormFields.textField(typed.value, { text ->
                typed.value = text as String
                runCatching { LocalDate.parse(text.trim()) }.getOrNull()?.let { onDate.invoke(it) }
                UnitObject.INSTANCE
            }, ResourceTexts.stringResource(R.string.inv_date, composer), null, "YYYY-MM-DD", errorText(details.date, composer), null, null, null,
                0, 0, 7, null, true, 1, composer, 0, 0, 0x73C8)
        }
        list.field("source") { composer ->
            FormFields.textField(source.source, onSource, ResourceTexts.stringResource(R.string.inv_source, composer), null, null, null, ResourceTexts.stringResource(R.string.rb_optional, composer),
                null, null, 0, 1, 7, null, true, 1, composer, 0, 0, 0x7398)
        }
        list.field("note") { composer ->
            FormFields.textField(source.note, onNote, ResourceTexts.stringResource(R.string.inv_note, composer), null, ResourceTexts.stringResource(R.string.inv_note_hint, composer),
                errorText(details.text, composer), null, null, null, 0, 1, 1, null, false, 2, composer, 0, 0, 0x13C8)
        }
        list.field("photo") { composer ->
            AddPhotoSection(source.photo, ResourceTexts.stringResource(R.string.inv_photo_add, composer), { showPhotoSheet.value = true; UnitObject.INSTANCE },
                composer, 0)
        }
        return UnitObject.INSTANCE
    }
}

/** A text state kept in composition, starting at [initial]. */
@Suppress("UNCHECKED_CAST")
private fun createStateRemembered(initial: String, composer: CompiledComposer): ComposeMutableState<String> {
    var remembered = composer.L()
    if (remembered === ComposerCompanion.a) {
        remembered = createState(initial)
        composer.i0(remembered)
    }
    return remembered as ComposeMutableState<String>
}

/** The purchase screen's top-bar action (kind 19): Save, while it is not saving. */
class PurchaseTopBarActions(private val state: PurchaseScreenState, private val onSave: () -> Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as CompiledComposer
        Buttons.button(onSave, null, !state.saving, { _, _, _ ->
            ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_save, composer), null, Colors.UNSPECIFIED, null, 1, composer); UnitObject.INSTANCE }, composer, 0)
        return UnitObject.INSTANCE
    }
}

/** The photo picked (kind 2): its uri, or null when none was. */
class PhotoPickedCallback(private val onPhoto: (Any?) -> Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = if (value == null) UnitObject.INSTANCE else onPhoto.invoke(value.toString())
}

/** Removes the photo (kind 3). */
class RemovePhotoAction(private val onPhoto: (Any?) -> Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = onPhoto.invoke(null)
}

/** Closes a sheet (kind 27). */
class CloseSheetAction(private val state: ComposeMutableState<Boolean>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = false
        return UnitObject.INSTANCE
    }
}

/** The restart block of PurchaseScreen (kind 10). */
class PurchaseScreenRestartBlock(private val args: PurchaseArgs, private val onBack: () -> Any?, private val onSaved: (Any?) -> Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        PurchaseScreen(args, onBack, onSaved, first as CompiledComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** The restart block of PurchaseEditor. */
class PurchaseEditorRestartBlock(
    private val state: PurchaseScreenState, private val onBack: () -> Any?, private val onName: (Any?) -> Any?, private val onSuggestion: (Any?) -> Any?, private val onQuantity: (Any?) -> Any?,
    private val onPrice: (Any?) -> Any?, private val onPriceMode: (Any?) -> Any?, private val onDate: (Any?) -> Any?, private val onSource: (Any?) -> Any?, private val onNote: (Any?) -> Any?,
    private val onPhoto: (Any?) -> Any?, private val onSave: () -> Any?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        PurchaseEditor(state, onBack, onName, onSuggestion, onQuantity, onPrice, onPriceMode, onDate, onSource, onNote, onPhoto,
            onSave, first as CompiledComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** The restart block of AddPhotoSection (kind 10). */
class AddPhotoSectionRestart(private val error: String?, private val photoPath: String?, private val onClick: () -> Any?, private val changed: Int,
    private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        AddPhotoSection(error, photoPath, onClick, first as CompiledComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** The restart block of LabeledTextField (kind 0). */
class LabeledTextFieldRestart(private val value: String, private val label: String?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        LabeledTextField(value, label, first as CompiledComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** The photo sheet's launcher and the sheet; startTimeout starts a timeout's block (kotlinx.coroutines, a merged holder). */
object PhotoSheetHelpers {
    /** Runs [block] with [receiver] in the timeout [coroutine]; a result without suspending ends the timeout. */
    @JvmStatic
    fun startTimeout(coroutine: TimeoutCoroutine, ignoreTimeout: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?): Any? {
        val result = block.invoke(receiver, coroutine)
        if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            coroutine.complete()
        }
        return result
    }

    /** A launcher of the system's picker for an image; [onPicked] gets the picked image's uri, or null. */
    @JvmStatic
    fun rememberPhotoPicker(onPicked: (Any?) -> Any?, composer: CompiledComposer): PhotoPicker {
        var remembered = composer.L()
        if (remembered === ComposerCompanion.a) {
            remembered = PhotoPicker(composer.j(AndroidCompositionLocals.b) as Context)
            composer.i0(remembered)
        }
        return (remembered as PhotoPicker).also { it.onPicked = onPicked }
    }

    /** The photo sheet: choose a photo, or remove the one set; a tap beside it closes it. */
    @JvmStatic
    fun photoSheet(launcher: PhotoPicker, hasPhoto: Boolean, onRemove: () -> Any?, onDismiss: () -> Any?, composer: CompiledComposer, changed: Int) {
        Dialogs.window(onDismiss, { _, _ ->
            Buttons.button({ onDismiss.invoke(); launcher.launch(); UnitObject.INSTANCE }, null, true, { _, _, _ ->
                ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_photo_choose, composer), null, Colors.UNSPECIFIED, null, 1, composer); UnitObject.INSTANCE }, composer, 0)
            if (hasPhoto) {
                composer.Z(1460187447)
                Buttons.button({ onDismiss.invoke(); onRemove.invoke() }, null, true, { _, _, _ ->
                    ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_photo_remove, composer), null, Colors.UNSPECIFIED, null, 1, composer); UnitObject.INSTANCE }, composer, 0)
            } else {
                composer.Z(1460187448)
            }
            composer.q(false)
            UnitObject.INSTANCE
        }, composer)
    }
}

/** The system's image picker, started from the activity; [onPicked] gets the picked image's uri, or null. */
class PhotoPicker(private val context: Context) {
    var onPicked: ((Any?) -> Any?)? = null

    fun launch() = ResultLaunchers.getContent(context as android.app.Activity, "image/*", { onPicked?.invoke(it) })
}

/** The Kotlin files' names of the app theme: its locals, and the colours' members they read. */
object AppThemeLocalKeys {
    @JvmField val colors: LocalKey = AppThemeLocals.LOCAL_COLORS
    @JvmField val shapes: LocalKey = AppThemeLocals.LOCAL_SHAPES
    @JvmField val typography: LocalKey = AppThemeLocals.LOCAL_TYPOGRAPHY
    @JvmField val spacing: LocalKey = AppThemeLocals.LOCAL_SPACING
    @JvmField val secondaryText: LocalKey = AppThemeLocals.LOCAL_SECONDARY_TEXT
}

/** The Kotlin files' name of the app's icons: photo is the add-photo icon. */
object LazyAppIcons {
    @JvmField val photo: kotlin.Lazy<ImageVector> = lazy { AppIcons.photo }
}
