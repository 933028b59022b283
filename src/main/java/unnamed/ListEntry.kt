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
)

/** The lot as the in-memory graph holds it. */
fun toDomain(lot: ListEntry): PurchaseLotNode =
    PurchaseLotNode(lot.id, lot.productId, lot.quantity, Aggregate(lot.priceAmount, lot.currency), LocalDate.parse(lot.purchaseDate), lot.supplier, lot.note)
