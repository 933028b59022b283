package unnamed

import java.time.LocalDate

/** A sale as the form gives it: amounts in minor units of the lot's currency. */
data class RequestRow(
    @JvmField val lotId: String,
    @JvmField val platformId: String?,
    @JvmField val quantity: Int,
    @JvmField val price: Long,
    @JvmField val fee: Long,
    @JvmField val shipping: Long,
    @JvmField val date: LocalDate,
    @JvmField val note: String?,
    @JvmField val channel: PaymentMethod,
)

/** Why a sale was refused. */
enum class OrderIssue {
    LOT_NOT_FOUND, PLATFORM_NOT_FOUND, QUANTITY_INVALID, NOT_ENOUGH_STOCK, PRICE_NEGATIVE, FEE_NEGATIVE, SHIPPING_NEGATIVE,
    AMOUNT_TOO_LARGE, DATE_IN_FUTURE, DATE_BEFORE_PURCHASE, TEXT_TOO_LONG,
}

data class OrderFailure(@JvmField val issues: Set<OrderIssue>)

data class OrderSuccess(@JvmField val id: String)
