/*
 * Turns the observed listing graph into the inventory screen. ListingQueries projects a
 * ListingGraph into product options, stock items, one row per product with its status and counts,
 * and each product's latest purchase date. StyleSettingsViewModel combines the graph with its
 * search, status and order flows into an InventoryState, which stays null until the first combined
 * value. InventoryScreens.inventory lays that state out as a lazy list: a new-purchase button, a
 * stock card, the filters and clickable product rows, plus a sort dialog while sortMenu is true.
 * AppScaffold puts a titled header over a lazy list of content.
 */
package unnamed

import android.app.Application
import dev.sebpok.resellbook.staging.R
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The graph's projections for the inventory: the products as options (toLabel), the stock (toKey) and the rows (toValue). */
object ListingQueries {
    @JvmStatic
    fun toLabel(graph: ListingGraph): List<ProductOption> = graph.productNodes.map { ProductOption(it.id, it.name) }

    @JvmStatic
    fun toKey(graph: ListingGraph): List<StockItem> = GraphSupport.stockItems(graph)

    /** Each product with its units in stock and sold, where it is listed (and since when) and its asking prices. */
    @JvmStatic
    fun toValue(graph: ListingGraph): List<InventoryItem> {
        // Platforms are indexed by id once, so each listing's name lookup is a map get; a listing
        // whose platform is absent adds an empty name to the joined text.
        val platforms = graph.platformNodes.associateBy { it.id }
        return graph.productNodes.map { product ->
            val lots = GraphSupport.lotRows(graph.lotNodes.filterTo(ArrayList()) { it.productId == product.id }, graph.saleNodes)
            // Ended listings are dropped here, so they count toward neither the LISTED status nor
            // the listed-on text, the since date or the asking prices.
            val listings = graph.listingNodes.filter { it.productId == product.id && !it.status.isEnded() }
            val inStock = lots.sumOf { it.remaining() }
            // Order matters: SOLD_OUT needs at least one lot with nothing remaining, and it wins
            // over open listings. A product with no lots is never sold out; with listings it is
            // LISTED, otherwise IN_STOCK. Example: two lots with 0 remaining each and one open
            // listing give SOLD_OUT.
            val status = when {
                lots.isNotEmpty() && inStock <= 0 -> StockStatus.SOLD_OUT
                listings.isNotEmpty() -> StockStatus.LISTED
                else -> StockStatus.IN_STOCK
            }
            // Platform names are joined with ", ", the since date is the earliest start date (null
            // without listings), sold is summed over the lots, and listings without an asking
            // price are skipped.
            InventoryItem(product.id, product.name, status, listings.joinToString(", ") { platforms[it.platformId]?.name ?: "" },
                listings.minOfOrNull { it.startDate }, lots.sumOf { it.sold }, inStock, listings.mapNotNull { it.askingPrice },
                product.photoFile)
        }
    }

    /** The latest purchase of each product, for the newest-first order. */
    @JvmStatic
    fun lastBought(graph: ListingGraph): Map<String, LocalDate> =
        graph.lotNodes.groupBy { it.productId }.mapValues { (_, lots) -> lots.maxOf { it.purchaseDate } }
}

/** The inventory list's filters and rows: its search text, status filter and order (ActionHandler kinds 21-24). */
class StyleSettingsViewModel(application: Application) : AppScopedModel(application) {
    private val container = AppContainer.of(application)
    @JvmField val files = Store(application, AppConfig())
    @JvmField val textState = StateFlowImpl("")
    @JvmField val styleState = StateFlowImpl(StyleOption.ALL)
    @JvmField val formatState = StateFlowImpl<FormatOption>(Bookmark.NEWEST)

    private val graph = container.store.observeFiltered(Action { it })

    /** The rows that pass the filters, in the chosen order, and the stock of each currency. */
    @Suppress("UNCHECKED_CAST")
    val rows: StateFlow<InventoryState?> = combine(graph, textState, styleState, formatState) { value, text, style, order ->
        val graph = value as ListingGraph
        // The query and each name both go through TextNormalizer.normalize before the substring
        // test; an empty normalized query keeps every row.
        val query = TextNormalizer.normalize(text)
        val bought = ListingQueries.lastBought(graph)
        // A row passes when it matches the query and, for IN_STOCK, LISTED or SOLD_OUT, has
        // exactly that status; any other option passes every status.
        val items = ListingQueries.toValue(graph).filter { item ->
            (query.isEmpty() || TextNormalizer.normalize(item.name).contains(query)) && when (style) {
                StyleOption.IN_STOCK -> item.status == StockStatus.IN_STOCK
                StyleOption.LISTED -> item.status == StockStatus.LISTED
                StyleOption.SOLD_OUT -> item.status == StockStatus.SOLD_OUT
                else -> true
            }
        }
        // Kotlin's sorts are stable, so ties keep the graph's product order. Name order compares
        // lowercased names. The fallback sorts newest purchase first; a product with no lot has no
        // entry in bought, gets LocalDate.MIN and goes last.
        val sorted = when (order) {
            Bookmark.NAME -> items.sortedBy { it.name.lowercase() }
            Bookmark.IN_STOCK -> items.sortedByDescending { it.inStockCount as Int }
            else -> items.sortedByDescending { bought[it.id] ?: LocalDate.MIN }
        }
        // empty comes from all products, not the filtered rows, so a search that matches nothing
        // gives an empty list without the empty message. The stock list ignores the filters too.
        InventoryState(sorted, ListingQueries.toKey(graph), graph.productNodes.isEmpty())
    }.stateIn(viewModelScope(), SharingStarted.Eagerly, null)
}

/** The inventory screen's content: its rows, the stock of each currency, and whether there are no products at all. */
class InventoryState(@JvmField val items: List<InventoryItem>, @JvmField val stock: List<StockItem>, @JvmField val empty: Boolean)

object InventoryScreens {
    /** A view model of the screen's own store (see ScreenOwner). */
    @JvmStatic
    fun <T : ViewModelBase> viewModel(type: Class<T>, composer: CompiledComposer, make: (Application) -> T): T {
        val owner = LocalViewModelStoreOwner.a(composer)
        val factory = HiltViewModelFactory.S(ViewModelDefaults.factory(owner), composer)
        val extras = HiltViewModelExtensions.Y(ViewModelDefaults.creationExtras(owner), { make(it as Application) })
        @Suppress("UNCHECKED_CAST")
        return Updater.P(type.kotlin, owner, factory, extras, composer) as T
    }

    /**
     * The inventory: the stock card, the search, the status filter and the order, and a row per product; a row opens
     * its product, and New purchase the purchase form.
     */
    @JvmStatic
    fun inventory(onOpen: (Any?) -> Any?, onNewPurchase: () -> Any?, composer: CompiledComposer) {
        composer.a0(-1720188305)
        val model = viewModel(StyleSettingsViewModel::class.java, composer) { StyleSettingsViewModel(it) }
        // Null until the view model's first result; below, null means no stock card, no empty
        // message and no product rows, while the button and filters still show.
        val state = CollectAndScrollHelpers.l(model.rows, composer).value as InventoryState?
        val sortMenu = rememberState(false, composer)
        val colors = InventoryColors.of(ItemWidgets.colors(composer))
        ItemWidgets.text(ResourceTexts.stringResource(R.string.nav_inventory, composer), KeyBindingMap.padding(EmptyModifierType.a, 20f, 12f, 20f, 8f, 0),
            Colors.UNSPECIFIED, ItemWidgets.typography(composer).headline, 1, composer)
        LazyListBuilder.column(LayoutWeightElement(1f, true), { list ->
            list as LazyListBuilder
            item(list, "actions") { c ->
                Coroutines.actionButton(ResourceTexts.stringResource(R.string.inv_new_purchase, c), onNewPurchase, null, null, AppIcons.addIcon(), true,
                    false, c, 0, 108)
            }
            // Only the first stock entry gets a card, and none appears while the stock list is
            // empty or the state is null.
            state?.stock?.firstOrNull()?.let { stock ->
                LazyListBuilder.item(list, "stock", ComposableLambdaImpl(-1291398455, true, StockSummaryContent(stock, 1)), 2)
            }
            // The search field shows textState and reports edits through the model's onQuery
            // (ActionHandler kind 22); the chips and the sort dialog use onStyle (23) and onFormat
            // (24) the same way.
            item(list, "filters") { c ->
                FormFields.textField(model.textState.value, ActionHandler(1, model, StyleSettingsViewModel::class.java, "onQuery",
                    "onQuery(Ljava/lang/String;)V", 0, 22), ResourceTexts.stringResource(R.string.inv_search, c), null, null, null, null, null, null,
                    0, 0, 7, null, true, 1, c, 0, 0, 0x73D8)
                Aggregates.chipGroup(StyleOption.entries, model.styleState.value, ActionHandler(1, model,
                    StyleSettingsViewModel::class.java, "onStyle", "onStyle(Lunnamed/StyleOption;)V", 0, 23),
                    { option: Any?, cc: Any? -> ResourceTexts.stringResource(styleLabel(option as StyleOption), cc as UiComposer) }, null, null, 0f, c, 0, 112)
                Buttons.button({ sortMenu.value = true; UnitObject.INSTANCE }, null, true, { _, _, _ ->
                    ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_sort, c), null, Colors.UNSPECIFIED, null, 1, c)
                    OptionLabel(model.formatState.value as Bookmark, 4).invoke(c, 0)
                    UnitObject.INSTANCE
                }, c, 0)
            }
            if (state != null && state.empty) {
                item(list, "empty") { c -> ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_empty, c), null, Colors.UNSPECIFIED, null, 0, c) }
            }
            for (item in state?.items ?: emptyList()) {
                item(list, "p-" + item.id) { c ->
                    UiNodes.emit(c, BoxMeasurePolicies.c(NodeSettersAndAlignments.h, false), FillAndSizeModifiers.c(EmptyModifierType.a, 1f).then(ViewModifier.clickable({ onOpen.invoke(item.id) }, true))) {
                        // A photo file name is resolved through the Store to an absolute path; no
                        // photo gives null.
                        ContentLambda(item, item.photoFile?.let { model.files.resolve(it).absolutePath }, colors, 11).invoke(Scopes.INSTANCE, c, 6)
                    }
                }
            }
        }, composer)
        if (sortMenu.value == true) {
            composer.Z(-1720180087)
            // Dismissing the window sets sortMenu back to false, which drops the dialog on the
            // next composition.
            Dialogs.window({ sortMenu.value = false; UnitObject.INSTANCE }, { c, changed ->
                ContentLambda(ActionHandler(1, model, StyleSettingsViewModel::class.java, "onFormat",
                    "onFormat(Lunnamed/FormatOption;)V", 0, 24), sortMenu, model.formatState.value as Bookmark).invoke(Scopes.INSTANCE, c, 6)
            }, composer)
        } else {
            composer.Z(-1720180086)
        }
        composer.q(false)
        composer.s()
    }

    /**
     * ALL, and any other option, maps to the all-filter label; LISTED uses the filter's own label,
     * since the status text takes a platform argument in statusChip.
     */
    private fun styleLabel(option: StyleOption) = when (option) {
        StyleOption.IN_STOCK -> R.string.inv_status_in_stock
        StyleOption.LISTED -> R.string.inv_filter_listed
        StyleOption.SOLD_OUT -> R.string.inv_status_sold_out
        else -> R.string.inv_filter_all
    }

    /** A lazy list item of content. */
    @JvmStatic
    fun item(list: LazyListBuilder, key: Any, content: (CompiledComposer) -> Unit) =
        LazyListBuilder.item(list, key, { composer: Any?, _: Any? -> content(composer as CompiledComposer); UnitObject.INSTANCE }, 2)

    /** A state kept in composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> rememberState(initial: T, composer: CompiledComposer): ComposeMutableState<T> {
        var remembered = composer.L()
        // initial is used only when L() returns the ComposerCompanion.a marker; otherwise the
        // stored value is returned as it is, so a later, different initial has no effect.
        if (remembered === ComposerCompanion.a) {
            remembered = createState(initial)
            composer.i0(remembered)
        }
        return remembered as ComposeMutableState<T>
    }
}

/** The app's screen scaffold: a top bar with the title, the subtitle (may be null) and the actions, over a list of content. */
object AppScaffold {
    @JvmStatic
    fun show(title: String, subtitle: String?, actions: Any?, content: (Any?) -> Any?, composer: UiComposer) {
        val typography = ItemWidgets.typography(composer)
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), ViewModifier.fill(1f, 1f)) {
            // Header items are 8 apart; the title column takes weight 1, leaving the actions their
            // natural width at the end.
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(SpacedArrangement(8f, true, null), NodeSettersAndAlignments.r, composer, 0), FillAndSizeModifiers.c(EmptyModifierType.a, 1f)) {
                UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), LayoutWeightElement(1f, true)) {
                    ItemWidgets.text(title, null, Colors.UNSPECIFIED, typography.headline, 1, composer)
                    if (subtitle != null) {
                        // Each branch opens a group with its own key, and one close after the if
                        // keeps the structure balanced whether or not a subtitle shows.
                        composer.startReplaceGroup(1013960129)
                        ItemWidgets.text(subtitle, null, ItemWidgets.colors(composer).muted.main, typography.body, 1, composer)
                    } else {
                        composer.startReplaceGroup(1013960130)
                    }
                    composer.end(false)
                }
                (actions as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
            }
            LazyListBuilder.column(LayoutWeightElement(1f, true), content, composer)
        }
    }
}
