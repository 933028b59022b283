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
    /** The sale as the in-memory graph holds it. */
    fun toModel(): Sale = Sale(
        id, productId, lotId, platformId, quantity,
        Aggregate(price, currency), Aggregate(fee, currency), Aggregate(shipping, currency),
        PaymentMethod.values().first { it.code == paymentMethod }, LocalDate.parse(soldOn), note, createdAt, updatedAt,
    )
}
