package unnamed

/** Projections of the in-memory graph for the screens. */
object GraphSupport {
    /** One summary per product, in the graph's order. */
    @JvmStatic
    fun summarize(graph: ListingGraph): Iterable<Item> = graph.productNodes.map { product ->
        val lots = graph.lotNodes.filter { it.productId == product.id }
        Item(product.id, product.name, product.note, product.photoFile, lotRows(ArrayList(lots), graph.saleNodes).sumOf { it.remaining() })
    }

    /** Each sale of the graph, with the share of its lot's cost that its units took. */
    @JvmStatic
    fun saleLinks(graph: ListingGraph): ArrayList<SaleLink> {
        val lots = graph.lotNodes.associateBy { it.id }
        val products = graph.productNodes.associateBy { it.id }
        val platforms = graph.platformNodes.associateBy { it.id }
        return graph.saleNodes.mapTo(ArrayList()) { sale ->
            val lot = lots[sale.lotId]
            val cost = if (lot == null || lot.quantity == 0) Aggregate(0, sale.price.currency)
            else Aggregate(lot.cost.amount * sale.quantity / lot.quantity, lot.cost.currency)
            SaleLink(sale, products[sale.productId]?.name ?: "", sale.platformId?.let { platforms[it] }, lot?.purchaseDate ?: sale.soldOn, cost)
        }
    }

    /** Each lot with the units sold from it. */
    @JvmStatic
    fun lotRows(lots: ArrayList<PurchaseLotNode>, sales: ArrayList<Sale>): ArrayList<LotStock> =
        lots.mapTo(ArrayList()) { lot -> LotStock(lot, sales.filter { it.lotId == lot.id }.sumOf { it.quantity }) }
    /**
     * The stock in each currency of the lots, in the order the lots first use it: the units left, their share of
     * the lots' cost, and how many products that have units left are listed (an active listing) or not.
     */
    @JvmStatic
    fun stockItems(graph: ListingGraph): List<StockItem> {
        val left = lotRows(graph.lotNodes, graph.saleNodes).filter { it.remaining() > 0 }
        val listed = graph.listingNodes.filter { !it.status.isEnded() }.mapTo(HashSet()) { it.productId }
        return graph.lotNodes.map { it.cost.currency }.distinct().map { currency ->
            val rows = left.filter { it.lot.cost.currency == currency }
            val products = rows.mapTo(HashSet()) { it.lot.productId }
            StockItem(currency, Aggregate(rows.sumOf { it.lot.cost.amount * it.remaining() / it.lot.quantity }, currency),
                rows.sumOf { it.remaining() }, products.count { it in listed }, products.count { it !in listed })
        }
    }
}

/** Money sums. */
object Aggregates {
    /** The sum of [amounts], all taken to be in [currency]; zero for none. */
    @JvmStatic
    fun aggregate(currency: String, amounts: List<Aggregate>): Aggregate = Aggregate(amounts.sumOf { it.amount }, currency)

    /**
     * Compose foundation's LazyColumn, merged into this holder: the items that content (a LazyListScope block) adds;
     * the state, padding, arrangement, alignment, fling and overscroll settings are only handed on.
     */
    @JvmStatic
    fun render(modifier: ModifierSpec, state: ColorSet?, contentPadding: TypeSet?, shape: ShapeSet?, alignment: AlignSpec?,
            arrangement: ArrangeSpec?, flingBehavior: DensitySpec?, userScrollEnabled: Boolean, overscroll: InsetSpec?, content: (Any?) -> Any?,
            composer: CompiledComposer, changed: Int) {
        LazyListBuilder.column(modifier, content, composer)
    }

    /** Compose ui's Rect.roundToIntRect, merged into this holder. */
    @JvmStatic
    fun roundToIntBounds(rect: RectBounds): IntBounds =
        IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    /**
     * Compose runtime's trace of a slot table group, merged into this holder: the group and each of its parents,
     * innermost first, each with its offset from its parent (a root's from the table's start).
     */
    @JvmStatic
    fun traceForGroup(writer: SlotTableWriter, data: Any?, group: Int, sourceInfo: Any?): List<TraceFrame> {
        val frames = ArrayList<TraceFrame>()
        var current = group
        while (current >= 0 && current < writer.keys.size) {
            val parent = writer.parents[current]
            frames.add(TraceFrame(writer.keys[current], null, if (parent >= 0) current - parent else current))
            current = parent
        }
        return frames
    }

    /**
     * A row of single-select chips: one per option, labelled by [labelOf] (option, composer), the selected one
     * filled; the colours, shape and spacing keep their defaults.
     */
    @JvmStatic
    fun chipGroup(options: List<*>, selected: Any?, onSelect: (Any?) -> Any?, labelOf: Any?, colors: Any?, shape: Any?, spacing: Float,
            composer: UiComposer, changed: Int, defaults: Int) {
        val theme = composer.consume(AppThemeLocals.LOCAL_COLORS) as ThemeColors
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(SpacedArrangement(8.0f, true, null), NodeSettersAndAlignments.r, composer, 0), EmptyModifierType.a) {
            for (option in options) {
                composer.startMovableGroup(-1398125470, option)
                val label = (labelOf as (Any?, Any?) -> Any?).invoke(option, composer) as String
                val fill = if (option == selected) theme.accent.container else theme.surface
                Buttons.button({ onSelect.invoke(option) }, Coroutines.applyColor(EmptyModifierType.a, fill, Dimens.dp(8.0f)), true, { _, _, _ ->
                    ItemWidgets.text(label, null, if (option == selected) theme.accent.content else theme.onSurface, null, 1, composer)
                    UnitObject.INSTANCE
                }, composer, 0)
                composer.end(false)
            }
        }
    }
}
