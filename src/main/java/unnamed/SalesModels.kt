package unnamed

import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.net.Uri
import android.os.Build
import java.time.Clock
import java.time.LocalDate
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/** How the sale form's price is meant: for each unit sold, or for the whole sale. */
enum class EntryOption { PER_UNIT, TOTAL }

/**
 * The sale form as typed: the lot, the quantity, the price ([option]: per unit or in total), the fee, the shipping,
 * the platform (null: none), how it was paid ([paymentMethodChosen] once the seller picked it), the day and a note.
 */
class EntryFormState(
    @JvmField val lotId: String,
    @JvmField val quantity: String,
    @JvmField val price: String,
    @JvmField val option: EntryOption,
    @JvmField val fee: String,
    @JvmField val shipping: String,
    @JvmField val platformId: String?,
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val paymentMethodChosen: Boolean,
    @JvmField val date: LocalDate,
    @JvmField val note: String,
) {
    companion object {
        /** The form with each field whose bit of [mask] is clear replaced; a clear bit 8 marks the payment method chosen. */
        @JvmStatic
        fun copy(state: EntryFormState, lotId: String?, quantity: String?, price: String?, option: EntryOption?, fee: String?,
                 shipping: String?, platformId: String?, paymentMethod: PaymentMethod?, date: LocalDate?, note: String?, mask: Int) =
            EntryFormState(kept(mask, 0, state.lotId, lotId), kept(mask, 1, state.quantity, quantity), kept(mask, 2, state.price, price),
                kept(mask, 3, state.option, option), kept(mask, 4, state.fee, fee), kept(mask, 5, state.shipping, shipping),
                kept(mask, 6, state.platformId, platformId), kept(mask, 7, state.paymentMethod, paymentMethod),
                kept(mask, 8, state.paymentMethodChosen, true), kept(mask, 9, state.date, date), kept(mask, 10, state.note, note))
    }
}

/**
 * Why the sale form was refused, one slot per field: 0 the lot, 1 the quantity, 2 the price, 3 the fee, 4 the
 * shipping, 5 the day, 6 the rest (platform, note). A slot holds an [OrderIssue], or a [MoneyErrorKind] for an amount that is not one.
 */
class EntryFormErrors(@JvmField val slots: List<Any?>) {
    operator fun get(slot: Int): Any? = slots[slot]

    companion object {
        @JvmField
        val NONE = EntryFormErrors(List(7) { null })

        /** The errors with each slot whose bit of [mask] is clear emptied. */
        @JvmStatic
        fun copy(errors: EntryFormErrors, mask: Int) = EntryFormErrors(errors.slots.mapIndexed { i, e -> if (mask and (1 shl i) != 0) e else null })

        fun of(issues: Set<OrderIssue>): EntryFormErrors {
            fun first(vararg of: OrderIssue) = of.firstOrNull { it in issues }
            return EntryFormErrors(listOf(
                first(OrderIssue.LOT_NOT_FOUND),
                first(OrderIssue.NOT_ENOUGH_STOCK, OrderIssue.QUANTITY_INVALID),
                first(OrderIssue.PRICE_NEGATIVE, OrderIssue.AMOUNT_TOO_LARGE),
                first(OrderIssue.FEE_NEGATIVE),
                first(OrderIssue.SHIPPING_NEGATIVE),
                first(OrderIssue.DATE_IN_FUTURE, OrderIssue.DATE_BEFORE_PURCHASE),
                first(OrderIssue.PLATFORM_NOT_FOUND, OrderIssue.TEXT_TOO_LONG),
            ))
        }
    }
}

/** A lot that can be sold from: its product's name and the units left. */
class LotChoice(@JvmField val lot: PurchaseLotNode, @JvmField val name: String, @JvmField val remaining: Int)

/** The app's objects that the screens' view models share (Hilt's singletons). */
internal class AppObjects(application: Application) {
    val container = AppContainer.of(application)
    val db = container.database
    val clock: Clock = Clock.systemDefaultZone()
    val today = SettingsProvider(clock)
    val stock = SessionStore(db.purchaseLotDao(), db.saleDao(), db.listingDao(), clock, today)

    @Suppress("UNCHECKED_CAST")
    val graph: Flow<ListingGraph> = container.store.state as Flow<ListingGraph>
}

/** The currency the reports are shown in first: the latest sale's, else the latest lot's, else the device's. */
internal fun defaultCurrency(graph: ListingGraph): String =
    graph.saleNodes.maxByOrNull { it.soldOn }?.price?.currency ?: graph.lotNodes.maxByOrNull { it.purchaseDate }?.cost?.currency
    ?: Currency.getInstance(Locale.getDefault()).currencyCode

/**
 * The sale form: a sale of some units of a lot (new, or the sale [saleId] edited), checked and saved by
 * [OrderValidator]. The form's fields change through ActionHandler kinds 0-9.
 */
class EntryFormViewModel(application: Application) : AppScopedModel(application) {
    private val app = AppObjects(application)
    private val orders = OrderValidator(app.db.productDao(), app.db.purchaseLotDao(), app.db.saleDao(), app.db.platformDao(), app.stock,
        app.db.listingDao(), AppConfig(), app.clock, app.today)

    @JvmField val state = StateFlowImpl(blank())
    @JvmField val errors = StateFlowImpl(EntryFormErrors.NONE)

    /** The sale being edited, null for a new one. */
    private var editing: ChangeRecord? = null

    /** The lots with units left (and the edited sale's lot), newest first. */
    @JvmField
    val lots: StateFlow<List<LotChoice>> = app.graph.map { graph ->
        val names = graph.productNodes.associate { it.id to it.name }
        GraphSupport.lotRows(graph.lotNodes, graph.saleNodes)
            .map { LotChoice(it.lot, names[it.lot.productId] ?: "", it.remaining() + returned(it.lot.id)) }
            .filter { it.remaining > 0 && names.containsKey(it.lot.productId) }
            .sortedByDescending { it.lot.purchaseDate }
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, emptyList())

    /** The active platforms, in their order. */
    @JvmField
    val platforms: StateFlow<List<PlatformNode>> = app.graph.map { graph -> graph.platformNodes.filter { it.archivedAt == null }.sortedBy { it.sortKey } }
        .stateIn(viewModelScope(), SharingStarted.Eagerly, emptyList())

    private fun blank() = EntryFormState("", "1", "", EntryOption.TOTAL, "", "", null, PaymentMethod.CASH, false, app.today.today(), "")

    private fun returned(lotId: String) = editing?.takeIf { it.lotId == lotId }?.quantity ?: 0

    /** Starts the form on a lot ([lotId]), or on the sale [saleId] to edit it. */
    fun start(lotId: String?, saleId: String?) {
        Coroutines.launch(viewModelScope(), null, StartTask(this, lotId, saleId) as Function2<*, *, *>, 3)
    }

    internal suspend fun load(lotId: String?, saleId: String?) {
        val sale = saleId?.let { app.db.saleDao().findById(it) }
        editing = sale
        errors.value = EntryFormErrors.NONE
        state.value = blank()
        if (sale != null) {
            state.value = EntryFormState(sale.lotId, sale.quantity.toString(), Money.text(sale.price), EntryOption.TOTAL,
                Money.text(sale.fee), Money.text(sale.shipping), sale.platformId,
                PaymentMethod.entries.firstOrNull { it.code == sale.paymentMethod } ?: PaymentMethod.CASH, true,
                LocalDate.parse(sale.soldOn), sale.note ?: "")
        } else if (lotId != null) {
            state.value = EntryFormState.copy(state.value, lotId, null, null, null, null, null, null, null, null, null, 2046)
        }
    }

    /** The lot chosen, when it is one of [lots]. */
    fun lot(): LotChoice? = lots.value.firstOrNull { it.lot.id == state.value.lotId }

    /** What the sale brings, by the form as typed (amounts that are not numbers count as zero). */
    fun preview(): SalePreview? {
        val lot = lot() ?: return null
        val form = state.value
        val quantity = form.quantity.toIntOrNull() ?: 0
        val revenue = total(form.price, form.option, quantity)
        val fees = Money.parse(form.fee) + Money.parse(form.shipping)
        val cost = if (lot.lot.quantity == 0) 0L else lot.lot.cost.amount * quantity / lot.lot.quantity
        return SalePreview(revenue, revenue - fees - cost, fees, cost)
    }

    private fun total(price: String, option: EntryOption, quantity: Int) =
        if (option == EntryOption.PER_UNIT) Money.parse(price) * quantity else Money.parse(price)

    /** Checks and saves the sale; its errors show on the form, or [onSaved] is called. */
    fun save(onSaved: () -> Any?) {
        Coroutines.launch(viewModelScope(), null, SaveTask(this, onSaved) as Function2<*, *, *>, 3)
    }

    internal suspend fun saveNow(onSaved: () -> Any?) {
        val form = state.value
        val amounts = listOf(form.price, form.fee, form.shipping).map { if (it.isBlank()) MoneyParseSuccess(0) else MoneyParsingHelpers.parseMoney(it, Locale.getDefault().toLanguageTag()) }
        val refused = amounts.map { (it as? MoneyParseFailure)?.error }
        if (refused.any { it != null }) {
            errors.value = EntryFormErrors(listOf(null, null, refused[0], refused[1], refused[2], null, null))
            return
        }
        val (price, fee, shipping) = amounts.map { (it as MoneyParseSuccess).amount }
        val quantity = form.quantity.toIntOrNull() ?: 0
        val request = RequestRow(form.lotId, form.platformId, quantity, if (form.option == EntryOption.PER_UNIT) price * quantity else price,
            fee, shipping, form.date, form.note.ifBlank { null }, form.paymentMethod)
        when (val result = orders.validateOrder(editing, request)) {
            is OrderFailure -> errors.value = EntryFormErrors.of(result.issues)
            is OrderSuccess -> {
                errors.value = EntryFormErrors.NONE
                onSaved()
            }
        }
    }

    private class StartTask(val model: EntryFormViewModel, val lotId: String?, val saleId: String?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = model.load(lotId, saleId)
    }

    private class SaveTask(val model: EntryFormViewModel, val onSaved: () -> Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = model.saveNow(onSaved)
    }
}

/** Amounts of the forms as text, in minor units. */
internal object Money {
    fun parse(text: String): Long = (MoneyParsingHelpers.parseMoney(text, Locale.getDefault().toLanguageTag()) as? MoneyParseSuccess)?.amount ?: 0L

    fun text(minor: Long): String = if (minor % 100 == 0L) (minor / 100).toString() else "%d.%02d".format(minor / 100, minor % 100)
}

/**
 * The sales list: the sales of the period [presetState], on the platform [displayState], matching the text
 * [textState], by month (ReportBuilder variant 0); a sale's photo is found in [files].
 */
class PresetSettingsViewModel(application: Application) : AppScopedModel(application) {
    private val app = AppObjects(application)
    @JvmField val files = Store(application, AppConfig())
    @JvmField val presetState = StateFlowImpl<Any?>(DateRangePreset.ALL_TIME)
    @JvmField val displayState = StateFlowImpl<Any?>(AllCountries)
    @JvmField val textState = StateFlowImpl<Any?>("")

    @JvmField
    val state: StateFlow<SalesState?> = combine(app.graph, presetState, displayState, textState) { graph, preset, platform, query ->
        ReportBuilder(5, null, 0).invoke(GraphSupport.saleLinks(graph).sortedByDescending { it.sale.soldOn }, Triple(preset, platform, query),
            defaultCurrency(graph), app.today.today(), null) as SalesState
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, null)

    /** Deletes the sale [id]: its units go back to the lot, and the listings that it sold out reopen. */
    internal suspend fun delete(id: String) {
        app.stock.deleteSale(id)
    }
}

/** A sales-list action run in its view model's scope: variant 0 deletes the sale [id]. */
class PresetSettingsTask(private val model: PresetSettingsViewModel, private val id: String, continuation: Any?, variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.delete(id)
}

/**
 * The stats: the report of the period [presetState] (a custom one is [customPresetState]) in the currency
 * [textState] (null: the default one), by ReportBuilder variant 1.
 */
class PresetEditorViewModel(application: Application) : AppScopedModel(application) {
    private val app = AppObjects(application)
    @JvmField val presetState = StateFlowImpl<Any?>(DateRangePreset.THIS_MONTH)
    @JvmField val customPresetState = StateFlowImpl<Any?>(null)
    @JvmField val textState = StateFlowImpl<Any?>(null)

    @JvmField
    val state: StateFlow<StockState?> = combine(app.graph, presetState, customPresetState, textState) { graph, preset, custom, currency ->
        val range = (custom as CustomPreset?)?.let { CustomSource(it.start, it.end) }
        ReportBuilder(5, null, 1).invoke(graph, Triple(preset, range, currency), defaultCurrency(graph), app.today.today(), null) as StockState
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, null)
}

/** The backup actions the settings offer. */
enum class SettingOption { EXPORT, IMPORT }

/** The app's language: per-app locales (Android 13 and later), and the one chosen. */
class LocaleRepository(@JvmField val context: Context) {
    @JvmField val languageState = StateFlowImpl<Any?>(current())

    private fun current(): LocaleSetting {
        if (Build.VERSION.SDK_INT < 33) return LocaleSetting.SYSTEM
        val locales = context.getSystemService(LocaleManager::class.java)!!.applicationLocales
        return LocaleSetting.entries.firstOrNull { it.languageTag != null && !locales.isEmpty && locales[0].language == it.languageTag }
            ?: LocaleSetting.SYSTEM
    }
}

/**
 * The settings: the language ([locales]), and the backup: a backup action is chosen ([pending]), then run on the
 * document picked for it; each outcome goes to [results]. StateAction kinds 16-20 reach it by text.
 */
open class SettingsModel(application: Application) : AppScopedModel(application) {
    private val app = AppObjects(application)
    @JvmField val locales = LocaleRepository(application)
    @JvmField val pending = StateFlowImpl<Any?>(null)

    private val outcomes = Channel<TransferResult>(Channel.BUFFERED)
    @JvmField val results: Flow<TransferResult> = outcomes.receiveAsFlow()

    internal fun choose(option: SettingOption) {
        pending.value = option
    }

    /** Runs the chosen backup action on the document [uri]. */
    internal suspend fun run(uri: String) {
        val option = pending.value as SettingOption? ?: return
        pending.value = null
        transfer(option, uri)
    }

    internal suspend fun transfer(option: SettingOption, uri: String) {
        val importer = BookSalesImporter(application, app.db)
        outcomes.send(if (option == SettingOption.EXPORT) importer.exportTo(Uri.parse(uri)) else importer.importFrom(Uri.parse(uri)))
    }
}

/** The settings screen's view model. */
class SettingsViewModel(application: Application) : SettingsModel(application)

/**
 * A settings action run in its view model's scope: variant 0 exports to the document [argument] (a uri), 1 imports
 * from it, 3 runs the chosen backup action on it, 4 chooses the backup action (a SettingOption, or its name).
 */
class SettingsTask(private val model: SettingsModel, private val argument: Any?, continuation: Any?, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> model.transfer(SettingOption.EXPORT, argument as String)
            1 -> model.transfer(SettingOption.IMPORT, argument as String)
            3 -> model.run(argument as String)
            else -> model.choose(argument as? SettingOption ?: SettingOption.valueOf(argument as String))
        }
    }
}

/** A settings job (variant 0): the language of the tag [tag] ("" for the system's), as the language dialog sets it. */
class SettingsJob(private val model: SettingsModel, private val tag: String, continuation: Any?, variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val option = LocaleSetting.entries.firstOrNull { it.languageTag == tag.ifEmpty { null } } ?: return
        ActionHandler(1, model, SettingsViewModel::class.java, "setLanguage", "setLanguage(Lunnamed/LocaleSetting;)V", 0, 17).invoke(option)
    }
}
