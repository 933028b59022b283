package unnamed

import java.time.LocalDate
import java.time.YearMonth

/** A period from [start] to [end], both days included. */
data class CustomSource(@JvmField val start: LocalDate, @JvmField val end: LocalDate)

object DateRanges {
    /** The period of [preset] as of [today]; null for no limit (all time, or a custom period that isn't set). */
    @JvmStatic
    fun resolve(preset: DateRangePreset, today: LocalDate, custom: CustomSource?): CustomSource? = when (preset) {
        DateRangePreset.LAST_7_DAYS -> CustomSource(today.minusDays(6), today)
        DateRangePreset.LAST_30_DAYS -> CustomSource(today.minusDays(29), today)
        DateRangePreset.THIS_MONTH -> CustomSource(today.withDayOfMonth(1), today)
        DateRangePreset.THIS_YEAR -> CustomSource(today.withDayOfYear(1), today)
        DateRangePreset.ALL_TIME -> null
        DateRangePreset.CUSTOM -> custom
    }
}

/** The sales list's platform filter. */
sealed class Country : DisplayOption

object AllCountries : Country()

/** Only the sales with no platform. */
object NoCountry : Country()

data class SingleCountry(@JvmField val id: String) : Country()

/** The totals of the sales list: one summary per currency, [currency] first, then the others in order. */
object SalesReport {
    /** The periods that the sales list offers. */
    @JvmField
    val ENTRIES: List<DateRangePreset> = DateRangePreset.entries

    @JvmStatic
    fun totals(currency: String, sales: List<SaleLink>): ArrayList<Summary> {
        val currencies = sales.map { it.sale.price.currency }.distinct().sortedBy { if (it == currency) "" else it }
        return currencies.mapTo(ArrayList()) { cur -> combineSummaries(cur, sales.filter { it.sale.price.currency == cur }) }
    }
}

object StockReport {
    /** The periods that the report offers. */
    @JvmField
    val ENTRIES: List<DateRangePreset> = DateRangePreset.entries
}

/** The sales of one month of the sales list, with their totals. */
data class MonthGroup(@JvmField val month: YearMonth, @JvmField val sales: List<Any?>, @JvmField val totals: List<Summary>)

/** The sales list: the filters, the platforms to filter by, the matching sales by month, and their totals. */
data class SalesState(
    @JvmField val loading: Boolean,
    @JvmField val preset: DateRangePreset,
    @JvmField val platformFilter: Country,
    @JvmField val query: String,
    @JvmField val platforms: List<Any?>,
    @JvmField val hasUnassigned: Boolean,
    @JvmField val months: List<MonthGroup>,
    @JvmField val totals: List<Summary>,
    @JvmField val hasSales: Boolean,
    @JvmField val today: LocalDate,
)

/** Whether the report's chart has a bar per day or per month. */
enum class Granularity { DAY, MONTH }

/** One bar of the report's chart: a day or a month ([key]) and its sales' summary. */
data class ChartEntry(@JvmField val key: Any, @JvmField val details: Summary)

/** A product's line in the report's top and losing lists. */
data class ProductRow(@JvmField val id: String, @JvmField val title: String, @JvmField val summary: Summary)

/** A platform's line in the report (null: the sales with no platform), with its average days to sell. */
data class PlatformSummary(@JvmField val platform: PlatformNode?, @JvmField val summary: Summary, @JvmField val averageDays: Double?)

/** The stock in one currency: its value at cost, its units, and the products in stock listed or not. */
data class StockItem(
    @JvmField val currency: String,
    @JvmField val stockValue: Aggregate,
    @JvmField val unitsInStock: Int,
    @JvmField val listedCount: Int,
    @JvmField val notListedCount: Int,
)

/** The report for one currency and period. */
data class StockDetails(
    @JvmField val currency: String,
    @JvmField val range: CustomSource?,
    @JvmField val summary: Summary,
    @JvmField val platformRows: List<Any?>,
    @JvmField val granularity: Granularity,
    @JvmField val chart: List<Any?>,
    @JvmField val gainers: List<Any?>,
    @JvmField val losers: List<Any?>,
    @JvmField val weightedAverageAge: Double?,
)

/** The report screen: its filters, the currencies it can show, the report, and the stock. */
data class StockState(
    @JvmField val loading: Boolean,
    @JvmField val preset: DateRangePreset,
    @JvmField val customRange: CustomSource?,
    @JvmField val availableCurrencies: List<Any?>,
    @JvmField val currency: String,
    @JvmField val details: StockDetails,
    @JvmField val stockItem: StockItem?,
    @JvmField val hasSales: Boolean,
    @JvmField val today: LocalDate,
)

/**
 * The report's orders: 12 platforms by their place in the list; 16 platform lines by revenue, highest first;
 * 17 products by profit, highest first; 15 products by profit, lowest first.
 */
class SortOrder(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        12 -> (a as PlatformNode).sortKey.compareTo((b as PlatformNode).sortKey)
        16 -> (b as PlatformSummary).summary.revenue.amount.compareTo((a as PlatformSummary).summary.revenue.amount)
        17 -> (b as ProductRow).summary.profit.amount.compareTo((a as ProductRow).summary.profit.amount)
        else -> (a as ProductRow).summary.profit.amount.compareTo((b as ProductRow).summary.profit.amount)
    }
}

/** [order], then by name: 8 and 9 a product line's title, 10 a platform line's platform (no platform last). */
class KeyComparator(private val order: Comparator<Any?>, private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = order.compare(a, b).takeIf { it != 0 } ?: when (kind.toInt()) {
        10 -> compareValues((a as PlatformSummary).platform?.name ?: "\uffff", (b as PlatformSummary).platform?.name ?: "\uffff")
        else -> (a as ProductRow).title.compareTo((b as ProductRow).title)
    }
}

/** The chart's next bucket: 3 the next day, 4 the next month. */
class NextStep(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind.toInt() == 3) (value as LocalDate).plusDays(1) else (value as YearMonth).plusMonths(1)
}

/** Whether a chart bucket is still in the period ending on [to]: 0 for days, 1 for months. */
class EndBound(private val to: LocalDate, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind.toInt() == 0) !(value as LocalDate).isAfter(to) else !(value as YearMonth).isAfter(YearMonth.from(to))
}

/** A chart bucket (a day, or a month: [kind] 0 or 1) with the summary of its sales in [byKey]; none sums to zero. */
class BucketSummary(private val byKey: Map<*, *>, private val currency: String, kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: Any?): Any? = ChartEntry(key!!, combineSummaries(currency, (byKey[key] ?: emptyList<SaleLink>()) as List<SaleLink>))
}
