@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

import java.time.temporal.ChronoUnit

fun parseNumber(text: String, locale: String): MoneyParseResult {
    // When StringQueryHelpers.Z accepts the text, zero is returned without calling the parser.
    if (StringQueryHelpers.Z(text)) {
        return MoneyParseSuccess(0L)
    }
    return MoneyParsingHelpers.parseMoney(text, locale)
}

fun parseWithMultiplier(input: EntryForm, locale: String): MoneyParseResult {
    val parsed = MoneyParsingHelpers.parseMoney(input.price, locale)
    // Only a MoneyParseSuccess result outside TOTAL mode is scaled; a quantity that is missing or below 1 leaves
    // the parsed value unchanged.
    if (parsed is MoneyParseSuccess && input.priceMode != PriceMode.TOTAL) {
        val quantity = NumberParsingHelpers.Q(input.quantity)?.takeIf { it >= 1 }
        if (quantity != null) {
            // Overflow yields null here and is reported as TOO_LARGE. For example, a unit value of
            // 250 with quantity 3 gives 750.
            val total = runCatching { Math.multiplyExact(parsed.amount, quantity.toLong()) }.getOrNull()
            // Totals above eleven digits are rejected.
            return if (total != null && total <= 99999999999L) MoneyParseSuccess(total) else MoneyParseFailure(MoneyErrorKind.TOO_LARGE)
        }
    }
    return parsed
}

fun firstContained(set: Set<*>, vararg elements: FieldError): FieldError? {
    // Returns the first match in argument order, not in the set's iteration order.
    for (element in elements) {
        if (set.contains(element)) {
            return element
        }
    }
    return null
}

fun combineSummaries(currency: String, items: List<SaleLink>): Summary {
    // With no items, every amount is zero in the given currency and both counts are zero.
    if (items.isEmpty()) {
        val zero = Aggregate(0L, currency)
        return Summary(zero, zero, zero, zero, zero, 0, 0)
    }
    val baseTotal = Aggregates.aggregate(currency, items.map { it.sale.price })
    val freightTotal = Aggregates.aggregate(currency, items.map { it.allocatedCost })
    val feeTotal = Aggregates.aggregate(currency, items.map { it.sale.fee })
    val taxTotal = Aggregates.aggregate(currency, items.map { it.sale.shipping })
    // The grand total is the profit: the revenue less the cost, fees and shipping.
    val grandTotal = baseTotal.minus(freightTotal).minus(feeTotal).minus(taxTotal)
    var quantity = 0
    for (item in items) {
        quantity += item.sale.quantity
    }
    // Quantity is the sum of unit counts, while items.size counts the lines.
    return Summary(baseTotal, freightTotal, feeTotal, taxTotal, grandTotal, quantity, items.size)
}

fun weightedAverageDays(items: List<SaleLink>): Double? {
    var totalQuantity = 0L
    for (item in items) {
        totalQuantity += item.sale.quantity.toLong()
    }
    // Covers an empty list as well as lots whose quantities sum to zero.
    if (totalQuantity == 0L) {
        return null
    }
    var weightedDays = 0L
    for (item in items) {
        val lot = item.sale
        var days = ChronoUnit.DAYS.between(item.purchaseDate, lot.soldOn)
        // A lot dated before item.e counts as zero days rather than lowering the average.
        if (days < 0L) {
            days = 0L
        }
        weightedDays += days * lot.quantity
    }
    // Two lots, one unit at 10 days and three units at 2 days, give (10 + 6) / 4 = 4.0.
    return weightedDays.toDouble() / totalQuantity
}

/** The totals of some sales in one currency; [profit] is the revenue less the cost, fees and shipping. */
data class Summary(
    @JvmField val revenue: Aggregate,
    @JvmField val cost: Aggregate,
    @JvmField val fees: Aggregate,
    @JvmField val shipping: Aggregate,
    @JvmField val profit: Aggregate,
    @JvmField val units: Int,
    @JvmField val count: Int,
) : SummaryItem {
    /** The figure a chart shows for these sales: their profit. */
    @JvmField
    val total: Aggregate = profit
}
