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
}

/** Money sums. */
object Aggregates {
    /** The sum of [amounts], all taken to be in [currency]; zero for none. */
    @JvmStatic
    fun aggregate(currency: String, amounts: List<Aggregate>): Aggregate = Aggregate(amounts.sumOf { it.amount }, currency)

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
}
