package unnamed

import java.time.LocalDate

/** A row of the purchase_lots table: [priceAmount] is the lot's total cost in minor units of [currency]. */
data class ListEntry(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val quantity: Int,
    @JvmField val priceAmount: Long,
    @JvmField val currency: String,
    @JvmField val purchaseDate: String,
    @JvmField val supplier: String?,
    @JvmField val note: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
) {
    companion object {
        /** The compiled form of copy(productId, updatedAt...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copyWith(row: ListEntry, productId: String?, quantity: Int, priceAmount: Long, currency: String?, purchaseDate: String?,
                     supplier: String?, note: String?, updatedAt: Long, deletedAt: Long?, mask: Int) = row.copy(
            productId = kept(mask, 1, row.productId, productId), quantity = kept(mask, 2, row.quantity, quantity),
            priceAmount = kept(mask, 3, row.priceAmount, priceAmount), currency = kept(mask, 4, row.currency, currency),
            purchaseDate = kept(mask, 5, row.purchaseDate, purchaseDate), supplier = kept(mask, 6, row.supplier, supplier),
            note = kept(mask, 7, row.note, note), updatedAt = kept(mask, 9, row.updatedAt, updatedAt),
            deletedAt = kept(mask, 10, row.deletedAt, deletedAt),
        )
    }
}

/** The lot as the in-memory graph holds it. */
fun toDomain(lot: ListEntry): PurchaseLotNode =
    PurchaseLotNode(lot.id, lot.productId, lot.quantity, Aggregate(lot.priceAmount, lot.currency), LocalDate.parse(lot.purchaseDate), lot.supplier, lot.note)
