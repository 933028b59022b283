/*
 * Draws the product detail screen and runs its actions. ItemsViewModel turns the shared listing
 * graph into a nullable product detail plus the active platforms, and launches listing, unlisting,
 * note saving, deletion and restore. ProductScreens.product collects that detail and keeps four
 * remembered states: the header's edit flag, the list target, the note draft and the last
 * repository event. It passes these to the lazy column's item lambdas, which pick what to draw by
 * their kind. The list target `listed` is shared by the column, the list sheet and ListingTarget.
 * Null means the sheet is closed, true means it lets the user choose among unlisted platforms, and
 * a platform id fixes the sheet on that platform to change its price.
 */
package unnamed

import android.app.Application
import dev.sebpok.resellbook.staging.R
import java.time.Clock
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The header of the product detail: [conditionName] is the path of the product's photo, or null. */
open class ConditionForm(@JvmField val conditionName: String?)

/**
 * The product detail's state: whether the product was looked up ([visible]; until then nothing shows), its photo's
 * path, and the active platforms it can be listed on.
 */
class ListingsState(@JvmField val visible: Boolean, conditionName: String?, @JvmField val platforms: List<PlatformNode>) :
    ConditionForm(conditionName)

/** A note being written. */
class NoteForm(@JvmField val note: String)

/** A note's errors: its own (too long), else the form's (the product is gone). */
class NoteErrors(@JvmField val noteError: FieldError?, @JvmField val formError: FieldError?)

/** What the product detail's actions row asks for. */
enum class ProductAction { BUY_MORE, SELL, DELETE }

/**
 * The product detail's view model: the product's detail from the shared graph; listing and unlisting it on a platform
 * (StockAvailabilityCheck), its note, and deleting and restoring it (ConfigCheckJob, whose events the screen shows).
 */
class ItemsViewModel(application: Application, @JvmField val productId: String) : AppScopedModel(application) {
    /**
     * The application-wide container; the database and the listing graph below both come from it,
     * so this view model reads the same data as the other screens.
     */
    private val container = AppContainer.of(application)
    private val clock = Clock.systemDefaultZone()
    private val today = SettingsProvider(clock)
    private val database = container.database
    /**
     * The listing use cases that list and unlist run through StockAvailabilityCheck; they share
     * this view model's clock and today, so listing dates follow the same clock.
     */
    @JvmField val uses = OfferLoader(database.productDao(), database.platformDao(), database.listingDao(),
        SessionStore(database.purchaseLotDao(), database.saleDao(), database.listingDao(), clock, today), {}, AppConfig(), clock, today)
    /**
     * The repository gets its own EventQueue. Delete and restore jobs report through it, and
     * product collects that queue's flow into the snackbar state.
     */
    @JvmField val repository = Repository(ServiceContext(database.productDao(), database.purchaseLotDao(), database.saleDao(),
        database.listingDao(), clock, today, AppConfig()), EventQueue())
    @JvmField val files = Store(application, AppConfig())
    /**
     * Set or cleared by saveNote before any write is launched, so the note item shows a too-long
     * refusal at once.
     */
    @JvmField val noteError = MutableStateFlow<FieldError?>(null)

    /**
     * Each emission is a ListingGraph; the identity action passes the graph through unfiltered.
     */
    private val graph = container.store.observeFiltered(Action { it })

    /** The detail, null when the product is gone; with the active platforms. Null until it was looked up. */
    val detail: StateFlow<Pair<ProductDetail?, List<PlatformNode>>?> = graph.map { value ->
        val graph = value as ListingGraph
        // The pair's first is null when the query finds no product for productId. The whole
        // StateFlow stays null only until the first graph arrives, which is how
        // ListingsState.visible tells "not looked up" from "gone". Archived platforms are dropped
        // here, so the list sheet can only offer active ones.
        Pair(StoreQuery(productId, 13).execute(graph) as ProductDetail?, graph.platformNodes.filter { it.archivedAt == null })
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, null)

    /** Lists the product on [platformId] at [price] (null: no asking price), or changes its price there. */
    fun list(platformId: String, price: Aggregate?) =
        viewModelScope().launch { StockAvailabilityCheck(uses, productId, true, platformId, price).invoke() }

    /** Ends the listing [id] as unlisted. */
    suspend fun unlist(id: String) {
        // A listing id with no row ends the call quietly. Otherwise the end is requested by
        // product and the listing's platform, not by the listing id.
        val listing = performSuspending(StoreQuery(id, 12), database, true, false) as ItemRecord? ?: return
        StockAvailabilityCheck(uses, productId, false, listing.platformId, null).invoke()
    }

    fun saveNote(note: String) {
        // Checked before anything is written: a note longer than TEXT_MAX_LENGTH only sets the
        // error and launches nothing.
        if (note.length > TEXT_MAX_LENGTH) {
            noteError.value = FieldError.TEXT_TOO_LONG
            return
        }
        // Cleared before launching, so an earlier refusal disappears even if the product turns out
        // to be missing.
        noteError.value = null
        viewModelScope().launch {
            val products = database.productDao()
            // A product that no longer exists ends the launch without a write.
            val product = products.findProduct(productId) ?: return@launch
            // Only the note (normalized) and updatedAt change; name, photo and deletedAt are
            // copied from the stored row.
            products.insert(product.copy(note = normalizeText(note), updatedAt = clock.millis()))
        }
    }

    /**
     * Delete and restore launch the same job class and differ only in its last argument: 0 here, 1
     * in restore.
     */
    fun delete() = Coroutines.launch(viewModelScope(), null, ConfigCheckJob(repository, productId, null, 0), 3)

    fun restore() = Coroutines.launch(viewModelScope(), null, ConfigCheckJob(repository, productId, null, 1), 3)
}

/** A product detail's job (kind 2): ends the listing [id] (ActionDispatcher's listing confirm). */
class ViewModelJob(private val model: ItemsViewModel, private val id: String, continuation: Continuation<Any?>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets a dialog's confirm run the suspending unlist inside a launched coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.unlist(id)
}

/**
 * The product detail's items: the actions row (kind 6: buy more, sell, delete), the note (kind 8), and the stats'
 * stock card (kind 12) and currency chips (kind 13).
 */
class CapturedLambda private constructor(private val kind: Int, private val a: Any?, private val b: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every constructor stores its two captured values as a and b in the order invoke reads them
     * for that kind. For kind 6, a is the actions callback and b the detail.
     */
    constructor(actions: Function1<Any?, Any?>, detail: ProductDetail, kind: Byte) : this(kind.toInt(), actions, detail)
    /**
     * Kind 8: a is the detail, b the note draft state.
     */
    constructor(detail: ProductDetail, note: MutableValue<Any?>, kind: Byte) : this(kind.toInt(), detail, note)
    /**
     * The kind comes first here, unlike the others. a is the currency callback and b the periods.
     */
    constructor(kind: Byte, onCurrency: Function1<Any?, Any?>, periods: PeriodsDetail) : this(kind.toInt(), onCurrency, periods)
    /**
     * Kind 12: a is the modifier and b the stock item, read back with those casts.
     */
    constructor(modifier: ChartState, stock: StockItem, kind: Byte) : this(kind.toInt(), modifier, stock)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as CompiledComposer
        // Only 6, 8 and 12 are matched by value; every other kind falls to the currency chips
        // branch.
        when (kind) {
            6 -> {
                val actions = a as Function1<Any?, Any?>
                // Three buttons in a row spaced 8 apart. Each sends a ProductAction to the actions
                // callback, which product maps to its navigation callbacks or to delete.
                UiNodes.emit(composer, RowMeasurePolicyFactory.a(SpacedArrangement(8f, true, null), NodeSettersAndAlignments.r, composer, 0), EmptyModifierType.a) {
                    composer.actionButton(R.string.inv_buy_more, AppIcons.addIcon()) { actions.invoke(ProductAction.BUY_MORE) }
                    composer.actionButton(R.string.nav_new_sale, AppIcons.sellIcon.value as ImageVector) { actions.invoke(ProductAction.SELL) }
                    composer.actionButton(R.string.rb_delete, AppIcons.deleteIcon.value as ImageVector) { actions.invoke(ProductAction.DELETE) }
                }
            }
            8 -> {
                val detail = a as ProductDetail
                val note = b as MutableValue<Any?>
                // The screen's view model, which ProductScreens.product made in this screen's store.
                val model = InventoryScreens.viewModel(ItemsViewModel::class.java, composer) { error("made by the screen") }
                // The draft wins over the stored note, and a null draft means "untouched". With
                // draft null and stored note "abc" the field shows "abc"; with both null it shows
                // "".
                val typed = note.value as String? ?: detail.item.note ?: ""
                // Only the note's own error is passed; the form error slot stays null on the
                // detail screen. Typing writes into the same note state through StateSetter.
                ContentLambda(NoteForm(typed), NoteErrors(CollectAndScrollHelpers.l(model.noteError, composer).value as FieldError?, null),
                    StateSetter(note as ComposeMutableState<*>, 9), 5).invoke(Scopes.INSTANCE, composer, 6)
                // Save appears only after the draft was touched and differs from the stored note,
                // with a null stored note counted as "". A draft of "" on a product without a note
                // therefore shows no button.
                if (note.value != null && note.value != (detail.item.note ?: "")) {
                    composer.Z(-1931370271)
                    // Saves the text composed in this pass, which is the draft since the draft is
                    // non-null here.
                    composer.actionButton(R.string.inv_save, AppIcons.checkIcon.value as ImageVector) { model.saveNote(typed) }
                } else {
                    composer.Z(-1931370270)
                }
                composer.q(false)
            }
            12 -> StockViews.stockContent(b as StockItem, a as UiModifier, composer, 0)
            else -> {
                val periods = b as PeriodsDetail
                // The chips are the periods' currencies with the current currency selected; each
                // chip's label is the currency string itself.
                Aggregates.chipGroup(periods.currencies, periods.currency, { (a as Function1<Any?, Any?>).invoke(it) },
                    { option: Any?, _: Any? -> option as String }, null, null, 0f, composer, 0, 112)
            }
        }
        return UnitObject.INSTANCE
    }
}

/**
 * Draws a button from a string resource and an icon, wrapping onClick so the button gets the Unit
 * object back.
 */
internal fun CompiledComposer.actionButton(label: Int, icon: ImageVector, onClick: () -> Unit) =
    Coroutines.actionButton(ResourceTexts.stringResource(label, this), { onClick(); UnitObject.INSTANCE }, null, null, icon, true, false, this, 0, 108)

/** A state that stands for "this listing's price is being changed": the list sheet is open on its platform. */
private class ListingTarget(private val listed: MutableValue<Any?>, private val platformId: String) : MutableValue<Any?> {
    // Reads as true only while the shared list target holds this platform's id. With listed =
    // "p1", a ListingTarget for "p1" is true and one for "p2" false.
    override fun getValue(): Any? = listed.value == platformId

    override fun setValue(value: Any?) {
        // Writing true opens the list sheet fixed on this platform. Any other value clears the
        // target, which closes the sheet for every platform, not just this one.
        listed.value = if (value == true) platformId else null
    }
}

/**
 * The product's active listings (kind 0): each with its platform, asking price and date, and a menu to change its
 * price or end it (confirmed first); then the button that opens the list sheet.
 */
class ListedLambda(
    private val state: ListingsState, private val actions: Function1<Any?, Any?>, private val detail: ProductDetail,
    private val listed: MutableValue<Any?>, private val loader: OfferLoader, private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as CompiledComposer
        val type = ItemWidgets.typography(composer)
        val colors = ItemWidgets.colors(composer)
        // Ended listings are skipped, so only active ones get a row.
        for (pair in detail.listings as List<ListingPair>) {
            val listing = pair.listing
            if (listing.status.isEnded()) continue
            // Each row is grouped under its listing id, so the two flags remembered below belong
            // to that listing rather than to a row position.
            composer.startMovableGroup(-1596386474, listing.id)
            val menu = InventoryScreens.rememberState(false, composer)
            val unlist = InventoryScreens.rememberState<Any?>(false, composer)
            // A listing whose platform is missing from the pair shows an empty name, in the row
            // and in the dialog texts.
            val platform = pair.platform?.name ?: ""
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(SpacedArrangement(8f, true, null), NodeSettersAndAlignments.r, composer, 0), FillAndSizeModifiers.c(EmptyModifierType.a, 1f)) {
                UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), LayoutWeightElement(1f, true)) {
                    ItemWidgets.text(platform, null, Colors.UNSPECIFIED, type.title, 1, composer)
                    val since = ResourceTexts.stringResource(R.string.inv_since, arrayOf(TextFormats.date(listing.startDate, composer)), composer)
                    // With an asking price the caption reads "price · since"; without one, only
                    // the since text.
                    ItemWidgets.text(listing.askingPrice?.let { TextFormats.money(it, composer) + " · " + since } ?: since, null,
                        colors.muted.main, type.caption, 1, composer)
                }
                // The overflow button only opens this listing's menu.
                Buttons.button({ menu.value = true; UnitObject.INSTANCE }, null, true, { _, _, _ ->
                    MaterialIcon.a(AppIcons.moreIcon.value as ImageVector, ResourceTexts.stringResource(R.string.inv_listing_menu, arrayOf(platform), composer), null, 0L,
                        composer, 0, 12)
                    UnitObject.INSTANCE
                }, composer, 0)
            }
            if (menu.value == true) {
                composer.Z(-1596380131)
                // The menu gets a ListingTarget for this listing's platform, so choosing to change
                // the price sets the shared list target to that platform id. It also gets the
                // unlist flag for the confirm dialog.
                Dialogs.window({ menu.value = false; UnitObject.INSTANCE }, { c, _ ->
                    ContentLambda(ListingTarget(listed, listing.platformId), menu, unlist, 4).invoke(Scopes.INSTANCE, c, 6)
                }, composer)
            } else {
                composer.Z(-1596380130)
            }
            composer.q(false)
            if (unlist.value == true) {
                composer.Z(-1596379002)
                val model = InventoryScreens.viewModel(ItemsViewModel::class.java, composer) { error("made by the screen") }
                // Built from the listing alone, with its times zero and the remaining fields null;
                // the confirm action receives it together with the model and the unlist flag.
                val record = ItemRecord(listing.id, listing.productId, listing.platformId, listing.startDate.toString(),
                    listing.askingPrice?.amount, listing.askingPrice?.currency, null, null, null, 0L, 0L, null)
                Dialogs.window({ unlist.value = false; UnitObject.INSTANCE }, { c, _ ->
                    c as CompiledComposer
                    ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_unlist_confirm, arrayOf(platform), c), null, Colors.UNSPECIFIED, type.title, 0, c)
                    UiNodes.emit(c, RowMeasurePolicyFactory.a(SpacedArrangement(8f, true, null), NodeSettersAndAlignments.r, c, 0), EmptyModifierType.a) {
                        // Cancel only lowers the unlist flag; nothing is ended.
                        Buttons.button({ unlist.value = false; UnitObject.INSTANCE }, null, true, ComposableBlock(7), c, 0)
                        Buttons.button(ActionDispatcher(model, record, unlist, 11), null, true, { _, _, _ ->
                            ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_unlist, c), null, Colors.UNSPECIFIED, null, 1, c); UnitObject.INSTANCE }, c, 0)
                    }
                    UnitObject.INSTANCE
                }, composer)
            } else {
                composer.Z(-1596379001)
            }
            composer.q(false)
            composer.q(false)
        }
        // Without active platforms there is nowhere to list, so the button is left out. Setting
        // true opens the sheet in its choosing mode, not fixed on a platform.
        if (state.platforms.isNotEmpty()) {
            composer.Z(-1596372640)
            composer.actionButton(R.string.inv_list_on, AppIcons.listIcon.value as ImageVector) { listed.value = true }
        } else {
            composer.Z(-1596372639)
        }
        composer.q(false)
        return UnitObject.INSTANCE
    }
}

/** The product's purchase lots (kind 0: a tap edits one) or its sales (kind 1). */
class LotsSalesLambda(private val detail: ProductDetail, private val actions: Function1<Any?, Any?>, private val loader: OfferLoader,
    private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as CompiledComposer
        // Kind 0 shows lots and any other kind shows sales. An empty list shows the "none yet"
        // text and the loop draws nothing.
        val rows = if (kind.toInt() == 0) detail.lots else detail.sales
        if (rows.isEmpty()) {
            ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_none_yet, composer), null, ItemWidgets.colors(composer).muted.main, null, 0, composer)
        }
        for (row in rows) {
            val texts: Pair<String, String>
            val key: String
            // A row that is not a LotStock is cast to SaleLink, so a row of any third type would
            // throw.
            if (row is LotStock) {
                key = row.lot.id
                // The lot row shows purchase date, quantity bought and units remaining, with the
                // lot's cost on the right.
                texts = Pair(ResourceTexts.stringResource(R.string.inv_lot_row, arrayOf(TextFormats.date(row.lot.purchaseDate, composer), row.lot.quantity, row.remaining()),
                    composer), TextFormats.money(row.lot.cost, composer))
            } else {
                val link = row as SaleLink
                key = link.sale.id
                texts = Pair(ResourceTexts.stringResource(R.string.inv_sale_row, arrayOf(TextFormats.date(link.sale.soldOn, composer), link.sale.quantity,
                    link.platform?.name ?: ""), composer), TextFormats.money(link.sale.price, composer))
            }
            // Rows are grouped by the lot or sale id, so a row keeps its group when the list
            // changes order.
            composer.startMovableGroup(-1815178238, key)
            // The tap passes the row itself; product's actions callback turns a LotStock into
            // onEditLot(lot id) and a SaleLink into onEditSale(sale id).
            Buttons.button({ actions.invoke(row); UnitObject.INSTANCE }, FillAndSizeModifiers.c(EmptyModifierType.a, 1f), true, { _, _, _ ->
                ItemWidgets.text(texts.first, LayoutWeightElement(1f, true), Colors.UNSPECIFIED, null, 2, composer)
                ItemWidgets.text(texts.second, null, Colors.UNSPECIFIED, TextStyleExtensions.numeric(ItemWidgets.typography(composer).body),
                    1, composer)
                UnitObject.INSTANCE
            }, composer, 0)
            composer.q(false)
        }
        return UnitObject.INSTANCE
    }
}

/** The product's totals in one currency (kind 0): spent, revenue, net profit and units sold. */
class TotalsLambda(private val totals: ProductTotals, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as CompiledComposer
        Cards.card(FillAndSizeModifiers.c(EmptyModifierType.a, 1f), null, 0L, null, 0f, CoroutineUtil.composableLambda(-239120541, { _: Any?, c: Any?, _: Any? ->
            c as CompiledComposer
            ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.inv_total_spent, c), TextFormats.money(totals.spent, c), c, 0)
            ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.st_revenue, c), TextFormats.money(totals.revenue, c), c, 0)
            // Net profit uses the signed money format, unlike the other three rows.
            ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.st_net_profit, c), TextFormats.signedMoney(totals.netProfit, c), c, 0)
            ItemWidgets.amountRow(ResourceTexts.stringResource(R.string.inv_units_sold, c), totals.unitsSold.toString(), c, 0)
            UnitObject.INSTANCE
        }, composer), composer, 0, 30)
        return UnitObject.INSTANCE
    }
}

/** The product detail's placeholders and section titles (ComposableBlock 11-16). */
object HeaderLambdas {
    @JvmField val NO_LISTINGS = ComposableLambdaImpl(-1426473431, false, ComposableBlock(11))
    @JvmField val LISTED_HEADER = ComposableLambdaImpl(-1426473432, false, ComposableBlock(12))
    @JvmField val LOTS_HEADER = ComposableLambdaImpl(-1426473433, false, ComposableBlock(13))
    @JvmField val SALES_HEADER = ComposableLambdaImpl(-1426473434, false, ComposableBlock(14))
    @JvmField val HISTORY_HEADER = ComposableLambdaImpl(-1426473435, false, ComposableBlock(15))
    @JvmField val NOTE_HEADER = ComposableLambdaImpl(-1426473436, false, ComposableBlock(16))
}

/** The sales list's placeholder when no sale matches (ComposableBlock 24). */
object EmptyLambdas {
    @JvmField val NONE = ComposableLambdaImpl(-1426473437, false, ComposableBlock(24))
}

object ProductScreens {
    /**
     * The product detail: its header (a tap edits the product), actions, listings, totals, lots, sales, listing
     * history and note; the list sheet, the product form, and the snackbar after a delete with its Undo. onSell is
     * given the first lot with units left.
     */
    @JvmStatic
    fun product(productId: String, onBuyMore: () -> Any?, onSell: (Any?) -> Any?, onEditLot: (Any?) -> Any?, onEditSale: (Any?) -> Any?, composer: CompiledComposer) {
        composer.a0(1455101622)
        // The screen creates ItemsViewModel here with its product id; the note item and the unlist
        // dialog only look it up and fail if it was not made first.
        val model = InventoryScreens.viewModel(ItemsViewModel::class.java, composer) { ItemsViewModel(it, productId) }
        // Null until the first lookup; the detail is null when the product is gone, and the
        // platform list then falls back to empty.
        val value = CollectAndScrollHelpers.l(model.detail, composer).value as Pair<*, *>?
        val detail = value?.first as ProductDetail?
        @Suppress("UNCHECKED_CAST")
        val platforms = value?.second as List<PlatformNode>? ?: emptyList()
        // The header's edit flag: true while the product form dialog is open.
        val header = InventoryScreens.rememberState(false, composer)
        // The list target: null keeps the sheet closed, true opens it to choose, and a platform id
        // fixes it on that platform.
        val listed = InventoryScreens.rememberState<Any?>(null, composer)
        // The note draft; null means the user has not typed.
        val note = InventoryScreens.rememberState<Any?>(null, composer)
        // The last event from the repository's queue; each new event replaces the previous one.
        val deleted = InventoryScreens.rememberState<Any?>(null, composer)
        // Null when there is no detail or the product has no photo; otherwise the file resolved
        // through the photo store.
        val photo = detail?.item?.photoFile?.let { model.files.resolve(it).absolutePath }
        val state = ListingsState(value != null, photo, platforms)
        val actions: (Any?) -> Any? = { action ->
            when (action) {
                ProductAction.BUY_MORE -> onBuyMore.invoke()
                // The sale starts from the first lot with units left, or null when none has any.
                // With remaining counts 0, 3 and 2, the second lot's id is passed.
                ProductAction.SELL -> onSell.invoke((detail?.lots as List<*>?)?.firstOrNull { (it as LotStock).remaining() > 0 }?.let { (it as LotStock).lot.id })
                ProductAction.DELETE -> model.delete()
                is LotStock -> onEditLot.invoke(action.lot.id)
                is SaleLink -> onEditSale.invoke(action.sale.id)
            }
            UnitObject.INSTANCE
        }
        // Only the first function does work: it lists through the view model. The others return
        // the Unit object.
        val loader = OfferLoader({ platformId, price -> model.list(platformId as String, price as Aggregate?); UnitObject.INSTANCE }, { UnitObject.INSTANCE },
            { UnitObject.INSTANCE }, { UnitObject.INSTANCE }, { UnitObject.INSTANCE }, { UnitObject.INSTANCE }, { UnitObject.INSTANCE }, { UnitObject.INSTANCE })
        EffectLaunchers.f({ scope, _ ->
            (scope as kotlinx.coroutines.CoroutineScope).launch { model.repository.events.flow.collect { deleted.value = it } }
            UnitObject.INSTANCE
        }, composer, model)
        @Suppress("UNCHECKED_CAST")
        LazyListBuilder.column(ViewModifier.fill(1f, 1f), SummaryContentLambda(detail, state, header as MutableValue<Any?>, actions,
            listed as MutableValue<Any?>, loader, note as MutableValue<Any?>), composer)
        // The sheet needs a found product and a set target; a gone product never shows it, even
        // with a target left over.
        if (detail != null && listed.value != null) {
            composer.Z(1455109015)
            listSheet(detail, platforms, listed, loader, composer)
        } else {
            composer.Z(1455109016)
        }
        composer.q(false)
        // The edit form opens only for a found product, so a product deleted while the dialog is
        // open closes it.
        if (detail != null && header.value == true) {
            composer.Z(1455110241)
            editProduct(model, detail, header, composer)
        } else {
            composer.Z(1455110242)
        }
        composer.q(false)
        // Always called; the snackbar decides from the event whether to draw anything.
        snackbar(model, deleted, composer)
        composer.s()
    }

    /** The list sheet: the platform (chosen among those the product is not listed on, or the one whose price changes) and the asking price. */
    private fun listSheet(detail: ProductDetail, platforms: List<PlatformNode>, listed: ComposeMutableState<Any?>, loader: OfferLoader, composer: CompiledComposer) {
        @Suppress("UNCHECKED_CAST")
        val activeOn = (detail.listings as List<ListingPair>).filter { !it.listing.status.isEnded() }.map { it.listing.platformId }
        // A platform id fixes the sheet; true, the choosing mode, gives null here.
        val fixed = listed.value as? String
        // A fixed sheet offers only that platform, which is empty once the platform is archived.
        // Otherwise it offers active platforms without an active listing: with A, B and C active
        // and A listed, the choices are B and C.
        val choices = if (fixed != null) platforms.filter { it.id == fixed } else platforms.filter { it.id !in activeOn }
        val chosen = InventoryScreens.rememberState<Any?>(null, composer)
        // The user's pick while it is still offered, else the first choice; null when there are no
        // choices.
        val platform = choices.firstOrNull { it.id == chosen.value } ?: choices.firstOrNull()
        // The price starts from the fixed platform's active asking price, read as minor units with
        // two decimals: an amount of 1250 starts as "12.50". When no such listing exists, it
        // starts as "".
        val price = InventoryScreens.rememberState(
            (detail.listings as List<ListingPair>).firstOrNull { it.listing.platformId == fixed && !it.listing.status.isEnded() }
                ?.listing?.askingPrice?.let { java.math.BigDecimal.valueOf(it.amount, 2).toPlainString() } ?: "", composer)
        @Suppress("UNCHECKED_CAST")
        val currency = (detail.lots as List<LotStock>).firstOrNull()?.lot?.cost?.currency ?: (detail.totals.firstOrNull() as ProductTotals?)?.currency ?: "EUR"
        // Dismissing the sheet clears the list target, which also resets any ListingTarget reading
        // true.
        Dialogs.window({ listed.value = null; UnitObject.INSTANCE }, { c, _ ->
            c as CompiledComposer
            ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_list_on, c), null, Colors.UNSPECIFIED, ItemWidgets.typography(c).title, 1, c)
            Aggregates.chipGroup(choices, platform, { chosen.value = (it as PlatformNode).id; UnitObject.INSTANCE },
                { p: Any?, _: Any? -> (p as PlatformNode).name }, null, null, 0f, c, 0, 112)
            ContentLambda(price, currency, { text ->
                val typed = (text as String).trim()
                // A blank field means no asking price. Other text is parsed for the device's
                // default locale, and `amount` holds the parse result rather than a number.
                val amount = if (typed.isEmpty()) null else MoneyParsingHelpers.parseMoney(typed, Locale.getDefault().toLanguageTag())
                // A failed parse, or no platform to list on, leaves the sheet open and sends
                // nothing.
                if (platform != null && (amount == null || amount is MoneyParseSuccess)) {
                    // The parsed amount is paired with the sheet's currency; a blank field passes
                    // a null price through the loader's service function.
                    loader.service.let { (it as (Any?, Any?) -> Any?).invoke(platform.id, (amount as MoneyParseSuccess?)?.let { Aggregate(it.amount, currency) }) }
                    listed.value = null
                }
                UnitObject.INSTANCE
            }, 3).invoke(Scopes.INSTANCE, c, 6)
            UnitObject.INSTANCE
        }, composer)
    }

    /** The product form: its name and note; Save checks and saves them (ProductValidationFlow). */
    private fun editProduct(model: ItemsViewModel, detail: ProductDetail, open: ComposeMutableState<Boolean>, composer: CompiledComposer) {
        // The form's view model edits this product without a lot and shares the repository and the
        // photo store of the detail's view model.
        val editor = InventoryScreens.viewModel(ProductEditViewModel::class.java, composer) {
            ProductEditViewModel(EditArgs(model.productId), model.repository, ProductPhotos(model.files, model.repository.store))
        }
        // The drafts start from the product as stored when the form is first composed.
        val name = InventoryScreens.rememberState(detail.item.name, composer)
        val note = InventoryScreens.rememberState(detail.item.note ?: "", composer)
        val errors = CollectAndScrollHelpers.l(editor.fieldErrors, composer).value as FieldErrorState
        EffectLaunchers.f({ scope, _ ->
            (scope as kotlinx.coroutines.CoroutineScope).launch { editor.events.flow.collect { if (it is SavedProduct) open.value = false } }
            UnitObject.INSTANCE
        }, composer, editor)
        Dialogs.window({ open.value = false; UnitObject.INSTANCE }, { c, _ ->
            c as CompiledComposer
            FormFields.textField(name.value, { name.value = it as String; UnitObject.INSTANCE }, ResourceTexts.stringResource(R.string.inv_name, c), null, null,
                errors.name?.let { InventoryWidgets.errorText(it, 0, c, 2) }, null, null, null, 0, 1, 7, null, true, 1, c, 0, 0, 0x73D8)
            // The note shows the text field's error as its own and the reference error as the
            // form's.
            ContentLambda(NoteForm(note.value), NoteErrors(errors.text, errors.reference), StateSetter(note, 9), 5).invoke(Scopes.INSTANCE, c, 6)
            c.actionButton(R.string.inv_save, AppIcons.checkIcon.value as ImageVector) {
                // Quantity and the other purchase fields are null, so saving sends no purchase
                // with the product. The form closes only once the save event arrives.
                editor.save(ProductInput(name.value, note.value, null, null, null, null), ProductForm(null))
            }
            UnitObject.INSTANCE
        }, composer)
    }

    /** After a delete: the snackbar with Undo; after a failed restore, why. */
    private fun snackbar(model: ItemsViewModel, event: ComposeMutableState<Any?>, composer: CompiledComposer) {
        val shown = event.value
        // Only a delete or a restore-status event draws the bar; null or any other event shows
        // nothing.
        if (shown is ConfigKeyEvent || shown is RestoreStatusEvent) {
            composer.Z(-915335610)
            val colors = ItemWidgets.colors(composer)
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(SpacedArrangement(8f, true, null), NodeSettersAndAlignments.r, composer, 0),
                Coroutines.applyColor(FillAndSizeModifiers.c(EmptyModifierType.a, 1f), colors.onSurface, Dimens.dp(14f))) {
                // A delete event shows the deleted text, and a restore-status event shows the
                // not-restored text.
                ItemWidgets.text(ResourceTexts.stringResource(if (shown is ConfigKeyEvent) R.string.inv_deleted else R.string.inv_not_restored, composer),
                    LayoutWeightElement(1f, true), colors.surface, null, 2, composer)
                if (shown is ConfigKeyEvent) {
                    composer.Z(-915333094)
                    // Undo clears the shown event before restoring, so the bar hides at once; a
                    // restore that fails then sends its own event, which shows the bar again.
                    Buttons.button({ event.value = null; model.restore(); UnitObject.INSTANCE }, null, true, { _, _, _ ->
                        ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_undo, composer), null, colors.accent.container, null, 1, composer); UnitObject.INSTANCE }, composer, 0)
                } else {
                    composer.Z(-915333093)
                }
                composer.q(false)
            }
        } else {
            composer.Z(-915335611)
        }
        composer.q(false)
    }
}
