/*
 * Checks a request to create or edit a sale against its lot, product, platform and stock, and
 * stores the sale when nothing is wrong. validateOrder collects every issue into a set instead of
 * stopping at the first one, and returns them in OrderFailure. Otherwise it builds a ChangeRecord
 * that reuses the edited sale's id and creation time, upserts it through stockService, then passes
 * the id to inventory.applySale. findReservation reads from the same stockService.
 */
package unnamed

import java.time.Clock

class OrderValidator(
    val pricing: PriceService,
    val lotRepository: RecordSource,
    val stockService: LotCache,
    val platformClient: PlatformRepository,
    val inventory: SessionStore,
    val fees: FeeRepository,
    val idGenerator: AppConfig,
    val clock: Clock,
    val dateSource: SettingsProvider,
) {
    /**
     * A row with deletedAt set is treated as missing, so a soft-deleted record returns null, the
     * same as an absent one.
     */
    suspend fun findReservation(code: String) =
        stockService.findById(code)?.let { row -> if (row.deletedAt != null) null else row.toModel() }

    suspend fun validateOrder(sale: ChangeRecord?, request: RequestRow): Any {
        val foundLot = lotRepository.findPurchaseLot(request.lotId)
        // A lot only counts when it, its product and the edited sale all agree
        val lot = when {
            foundLot == null || foundLot.deletedAt != null -> null
            pricing.findProduct(foundLot.productId)?.deletedAt != null -> null
            // An edit cannot move a sale to a lot of a different product, so such a lot counts as
            // not found.
            sale != null && foundLot.productId != sale.productId -> null
            else -> foundLot
        }
        // The lot must also appear in the inventory's lot info for its product, which supplies the
        // remaining stock and purchase date used below.
        val stockLot = if (lot == null) null else inventory.saveLotInfo(lot.productId).firstOrNull { it.lot.id == lot.id }
        val platform = request.platformId?.let { platformClient.findPlatform(it) }
        val platformFound = platform != null || request.platformId == null
        // Quantity already held by the sale being edited is available again
        val returnedQuantity = if (sale != null && sale.lotId == request.lotId) sale.quantity else 0
        val today = dateSource.today()
        val issues = mutableSetOf<OrderIssue>()
        if (stockLot == null) {
            issues += OrderIssue.LOT_NOT_FOUND
        }
        if (request.platformId != null && !platformFound) {
            issues += OrderIssue.PLATFORM_NOT_FOUND
        }
        // The stock check runs only for an in-range quantity, so a quantity of 0 reports
        // QUANTITY_INVALID without NOT_ENOUGH_STOCK.
        if (request.quantity !in 1..99999) {
            issues += OrderIssue.QUANTITY_INVALID
        } else if (stockLot != null && request.quantity > stockLot.remaining() + returnedQuantity) {
            issues += OrderIssue.NOT_ENOUGH_STOCK
        }
        if (request.price < 0L) issues += OrderIssue.PRICE_NEGATIVE
        if (request.fee < 0L) issues += OrderIssue.FEE_NEGATIVE
        if (request.shipping < 0L) issues += OrderIssue.SHIPPING_NEGATIVE
        // The limit applies to each amount on its own, not to their sum.
        if (listOf(request.price, request.fee, request.shipping).any { it > 99_999_999_999L }) {
            issues += OrderIssue.AMOUNT_TOO_LARGE
        }
        if (request.date.isAfter(today)) issues += OrderIssue.DATE_IN_FUTURE
        if (stockLot != null && request.date.isBefore(stockLot.lot.purchaseDate)) issues += OrderIssue.DATE_BEFORE_PURCHASE
        if ((request.note?.length ?: 0) > 500) issues += OrderIssue.TEXT_TOO_LONG
        // A null lot always has a null stockLot, so LOT_NOT_FOUND is already present. The fallback
        // set only guards against a failure with no issues.
        if (issues.isNotEmpty() || lot == null) {
            return OrderFailure(issues.ifEmpty { setOf(OrderIssue.LOT_NOT_FOUND) })
        }
        val now = clock.millis()
        // An edit keeps the sale's id and createdAt. A new sale gets a fresh id, and its createdAt
        // equals updatedAt.
        val id = sale?.id ?: idGenerator.newId()
        val d = ChangeRecord(
            id,
            lot.productId,
            lot.id,
            request.platformId,
            request.quantity,
            request.price,
            request.fee,
            request.shipping,
            lot.currency,
            request.channel.code,
            request.date.toString(),
            normalizeText(request.note),
            sale?.createdAt ?: now,
            now,
            null,
        )
        // The record is written before applySale is given its id.
        stockService.upsert(d)
        inventory.applySale(lot.productId, id)
        return OrderSuccess(id)
    }
}
