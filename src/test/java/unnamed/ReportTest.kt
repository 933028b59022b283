/*
 * Builds one small fixed catalogue through Aggregator. It then checks the sales list and the stock
 * report that ReportBuilder derives from it for a period, a platform choice and a search text.
 * Every expected total follows by hand from the lots' unit costs and each sale's price, fee and
 * shipping.
 */
package unnamed

import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * Passed to ReportBuilder as today, so periods and the chart's length do not depend on the
     * real clock.
     */
    private val today = LocalDate.parse("2024-03-15")

    /** Lamp (2 bought at 10.00 each), Chair (1 at 50.00) and Vase (1 at 3.00, listed); March sales on two platforms. */
    private val graph = Aggregator(null, 0).build(
        listOf(product("pL", "Lamp"), product("pC", "Chair"), product("pV", "Vase")),
        listOf(lot("lL", "pL", 2, 2000L, "2024-02-20"), lot("lC", "pC", 1, 5000L, "2024-03-01"), lot("lV", "pV", 1, 300L, "2024-03-02")),
        listOf(
            sale("s1", "pL", "lL", "f1", 3000L, 300L, 0L, "2024-03-05"),
            sale("s2", "pC", "lC", "f2", 4000L, 400L, 100L, "2024-03-10"),
            sale("s3", "pL", "lL", null, 1500L, 0L, 0L, "2024-02-25"),
        ),
        listOf(ItemRecord("i1", "pV", "f1", "2024-03-03", 900L, "EUR", null, null, null, 1L, 1L, null)),
        listOf(PlatformRow("f2", "eBay", "ebay", "b", null, 1L, 1L), PlatformRow("f1", "Vinted", "vinted", "a", null, 1L, 1L)),
    )

    private fun product(id: String, name: String) = ProductEntity(id, name, name.lowercase(), null, null, 1L, 1L, null)

    private fun lot(id: String, productId: String, quantity: Int, cost: Long, boughtOn: String) =
        ListEntry(id, productId, quantity, cost, "EUR", boughtOn, null, null, 1L, 1L, null)

    private fun sale(id: String, productId: String, lotId: String, platformId: String?, price: Long, fee: Long, shipping: Long, soldOn: String) =
        ChangeRecord(id, productId, lotId, platformId, 1, price, fee, shipping, "EUR", "platform", soldOn, null, 1L, 1L, null)

    private fun eur(amount: Long) = Aggregate(amount, "EUR")

    /**
     * Sales list over the graph's sale links, narrowed by period, platform choice and text; report
     * below works on the whole graph.
     */
    private fun salesList(preset: DateRangePreset, platform: Country, query: String) =
        ReportBuilder(5, null, 0).invoke(GraphSupport.saleLinks(graph), Triple(preset, platform, query), "EUR", today, null) as SalesState

    private fun report(preset: DateRangePreset) = ReportBuilder(5, null, 1).invoke(graph, Triple(preset, null, null), "EUR", today, null) as StockState

    @Test
    fun theSalesListOfAMonthGroupsAndTotalsItsSalesAndFilters() {
        val march = salesList(DateRangePreset.THIS_MONTH, AllCountries, "")
        // Revenue is 3000 + 4000 = 7000. Cost is one lamp at 2000 / 2 = 1000 plus the chair at
        // 5000, giving 6000. Fees are 300 + 400 = 700 and shipping is 100, so profit is 7000 -
        // 6000 - 700 - 100 = 200. The earlier sale s3 falls outside the month.
        val totals = Summary(eur(7000), eur(6000), eur(700), eur(100), eur(200), 2, 2)
        assertEquals(listOf(totals), march.totals)
        assertEquals(listOf(YearMonth.of(2024, 3)), march.months.map { it.month })
        assertEquals(listOf(totals), march.months.single().totals)
        // The platforms to filter by come from all sales, in the platforms' order.
        assertEquals(listOf("Vinted", "eBay"), march.platforms.map { (it as PlatformNode).name })
        // True because of s3, which has no platform, even though it lies outside the month.
        assertEquals(true, march.hasUnassigned)

        fun ids(state: SalesState) = state.months.flatMap { month -> month.sales.map { (it as SaleLink).sale.id } }
        assertEquals(listOf("s2"), ids(salesList(DateRangePreset.ALL_TIME, SingleCountry("f2"), "")))
        assertEquals(listOf("s3"), ids(salesList(DateRangePreset.ALL_TIME, NoCountry, "")))
        // The text matches the product's title or the platform's name, without case or accents.
        assertEquals(listOf("s1"), ids(salesList(DateRangePreset.THIS_MONTH, AllCountries, "VÍNT")))
        assertEquals(listOf("s2"), ids(salesList(DateRangePreset.THIS_MONTH, AllCountries, "chair")))
    }

    @Test
    fun theReportOfAMonthRanksPlatformsAndProductsAndChartsEachDay() {
        val state = report(DateRangePreset.THIS_MONTH)
        val details = state.details
        assertEquals(Summary(eur(7000), eur(6000), eur(700), eur(100), eur(200), 2, 2), details.summary)
        // f2 ranks ahead of f1 with more revenue (4000 against 3000) but a loss of 1500 against a
        // profit of 1700, so the order is not by profit.
        assertEquals(listOf("eBay", "Vinted"), details.platformRows.map { (it as PlatformSummary).platform!!.name })
        // Days from purchase to sale: the chair sold 9 days after its lot was bought, the lamp 14
        // days after.
        assertEquals(listOf(9.0, 14.0), details.platformRows.map { (it as PlatformSummary).averageDays })
        // Lamp profit is 3000 - 1000 - 300 = 1700, while the chair's -1500 puts it among the
        // losers.
        assertEquals(listOf(ProductRow("pL", "Lamp", Summary(eur(3000), eur(1000), eur(300), eur(0), eur(1700), 1, 1))), details.gainers)
        assertEquals(listOf("Chair"), details.losers.map { (it as ProductRow).title })
        // (9 + 14) / 2 = 11.5, each sale weighing one unit.
        assertEquals(11.5, details.weightedAverageAge!!, 0.0)
        assertEquals(Granularity.DAY, details.granularity)
        // One bar per day of the month up to today, 15 in all. Index 4 is the fifth day, when s1
        // brought the lamp's 1700 profit.
        assertEquals(15, details.chart.size)
        assertEquals(eur(1700), (details.chart[4] as ChartEntry).details.profit)
        // The unsold vase lot, bought for 300, is all the remaining stock value.
        assertEquals(StockItem("EUR", eur(300), 1, 1, 0), state.stockItem)

        // With no period the chart has a bar per month, up to today.
        val all = report(DateRangePreset.ALL_TIME).details
        assertEquals(Granularity.MONTH, all.granularity)
        assertEquals(listOf(YearMonth.of(2024, 2), YearMonth.of(2024, 3)), all.chart.map { (it as ChartEntry).key })
        // Over all time, s3 adds 1500 - 1000 = 500 to the month's 200.
        assertEquals(eur(700), all.summary.profit)
        assertNull(all.range)
    }
}
