package unnamed

import java.time.LocalDate

/** A row of the sales table; amounts are minor units of [currency], [paymentMethod] a [PaymentMethod] code. */
data class ChangeRecord(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val lotId: String,
    @JvmField val platformId: String?,
    @JvmField val quantity: Int,
    @JvmField val price: Long,
    @JvmField val fee: Long,
    @JvmField val shipping: Long,
    @JvmField val currency: String,
    @JvmField val paymentMethod: String,
    @JvmField val soldOn: String,
    @JvmField val note: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
) {
    companion object {
        /** The compiled form of copy(productId, updatedAt...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copyWith(row: ChangeRecord, productId: String?, updatedAt: Long, deletedAt: Long?, mask: Int) = row.copy(
            productId = kept(mask, 1, row.productId, productId), updatedAt = kept(mask, 13, row.updatedAt, updatedAt),
            deletedAt = kept(mask, 14, row.deletedAt, deletedAt),
        )
    }

    /** The sale as the in-memory graph holds it. */
    fun toModel(): Sale = Sale(
        id, productId, lotId, platformId, quantity,
        Aggregate(price, currency), Aggregate(fee, currency), Aggregate(shipping, currency),
        PaymentMethod.values().first { it.code == paymentMethod }, LocalDate.parse(soldOn), note, createdAt, updatedAt,
    )
}
