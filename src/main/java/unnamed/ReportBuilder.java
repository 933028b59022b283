/*
 * Turns either a sales list or a listing graph, together with a filter triple, a currency and
 * today's date, into a report state. invoke() copies its four arguments into a fresh ReportBuilder
 * of the same variant and runs u(), which reads them back from the fields. Variant 0 filters sales
 * by date range, country and text, groups matches by month and lists the distinct platforms. The
 * other variant picks the report currency and filters sales by currency and range. It then builds
 * product, platform and chart summaries, profit and loss lists, and finds the stock item for that
 * currency.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.sequences.Sequence;

/**
 * Builds one of two report states, chosen by variant: 0 filters a list of SaleLink into a
 * SalesState, any other value summarises a ListingGraph into a StockState.
 */
public final class ReportBuilder extends CompiledSuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final byte variant;
    /**
     * Set by invoke() on the new instance just before u() runs; an instance made only by the
     * constructor has these fields null.
     */
    public Triple filters;
    public String currency;
    public LocalDate today;
    public Object source;

    public ReportBuilder(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object source, Object filters, Object currency, Object today, Object continuation) {
        // The receiving instance only acts as a factory: each call writes its arguments into a new
        // instance, so separate invocations never share the four fields.
        byte variant = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        switch (variant) {
            case 0:
                ReportBuilder reportBuilder = new ReportBuilder(5, (Continuation) continuation, (byte) 0);
                reportBuilder.source = (List) source;
                reportBuilder.filters = (Triple) filters;
                reportBuilder.currency = (String) currency;
                reportBuilder.today = (LocalDate) today;
                return reportBuilder.u(unit);
            default:
                ReportBuilder reportBuilder2 = new ReportBuilder(5, (Continuation) continuation, (byte) 1);
                reportBuilder2.source = (ListingGraph) source;
                reportBuilder2.filters = (Triple) filters;
                reportBuilder2.currency = (String) currency;
                reportBuilder2.today = (LocalDate) today;
                return reportBuilder2.u(unit);
        }
    }

    @Override
    public final Object u(Object result) {
        switch (this.variant) {
            case 0: {
                List sales = (List) this.source;
                Triple filterTriple = this.filters;
                String currency = this.currency;
                LocalDate today = this.today;
                ResultAndSpacerHelpers.E(result);
                // For variant 0 the triple holds the date preset, the country and the search text;
                // the other variant reads it as preset, custom range and selected currency.
                DateRangePreset preset = (DateRangePreset) filterTriple.getFirst();
                Country country = (Country) filterTriple.getSecond();
                String query = (String) filterTriple.getThird();
                List entries = SalesReport.ENTRIES;
                // Each getClass call dereferences its value, so a null sale list, filter part,
                // currency or date throws NullPointerException here before any work is done.
                sales.getClass();
                preset.getClass();
                country.getClass();
                query.getClass();
                currency.getClass();
                today.getClass();
                // No custom range is passed, so the range comes from the preset alone; a null
                // range turns off date filtering below.
                CustomSource range = DateRanges.resolve(preset, today, null);
                // The query is normalized once here, and each title and platform name goes through
                // the same normalization before comparison.
                String normalizedQuery = TextNormalizer.normalize(query);
                ArrayList matching = new ArrayList();
                for (Object sale : sales) {
                    SaleLink saleLink = (SaleLink) sale;
                    if (range != null) {
                        LocalDate date = saleLink.item.date;
                        // Both ends are inclusive: a sale dated exactly range.start or range.end
                        // is kept.
                        if (date.isBefore(range.start) || date.isAfter(range.end)) {
                            continue;
                        }
                    }
                    boolean countryMatches;
                    // AllCountries matches every sale, NoCountry matches only sales with no
                    // platformId, and SingleCountry compares by id. Any other Country type reaches
                    // StdlibThrowHelpers.m() and returns null.
                    if (!country.equals(AllCountries.INSTANCE)) {
                        if (!country.equals(NoCountry.INSTANCE)) {
                            if (!(country instanceof SingleCountry)) {
                                StdlibThrowHelpers.m();
                                return null;
                            }
                            countryMatches = ArrangementClickableHelpers.k(saleLink.item.platformId, ((SingleCountry) country).id);
                        } else {
                            countryMatches = saleLink.item.platformId == null;
                        }
                    } else {
                        countryMatches = true;
                    }
                    // A sale that fails the country check is dropped. With an empty normalized
                    // query, every sale passing date and country is kept. A sale without a
                    // platform can match the text only by its title.
                    if (countryMatches) {
                        // the query matches either the sale's title or its platform's name
                        if (normalizedQuery.length() != 0) {
                            CompiledRegex pattern = TextNormalizer.PATTERN;
                            if (!StringQueryHelpers.S(TextNormalizer.normalize(saleLink.title), normalizedQuery, false)) {
                                PlatformNode platformNode = saleLink.platform;
                                if (platformNode == null) {
                                    continue;
                                }
                                String name = platformNode.name;
                                if (name == null || !StringQueryHelpers.S(TextNormalizer.normalize(name), normalizedQuery, false)) {
                                    continue;
                                }
                            }
                        }
                        matching.add(sale);
                    }
                }
                // Platform choices come from all sales, not only the matching ones. Duplicates are
                // dropped by id, keeping the first occurrence, before sorting.
                ArrayList platforms = new ArrayList();
                for (Object sale : sales) {
                    PlatformNode platformNode = ((SaleLink) sale).platform;
                    if (platformNode != null) {
                        platforms.add(platformNode);
                    }
                }
                HashSet seenIds = new HashSet();
                ArrayList distinctPlatforms = new ArrayList();
                for (Object platform : platforms) {
                    if (seenIds.add(((PlatformNode) platform).id)) {
                        distinctPlatforms.add(platform);
                    }
                }
                List sortedPlatforms = ListOperationHelpers.T0(distinctPlatforms, new SortOrder((byte) 12));
                boolean hasUnassigned = false;
                // True when any sale, filtered or not, has no platformId; an empty sales list
                // leaves it false.
                if (!sales.isEmpty()) {
                    Iterator it = sales.iterator();
                    while (it.hasNext()) {
                        if (((SaleLink) it.next()).item.platformId == null) {
                            hasUnassigned = true;
                            break;
                        }
                    }
                }
                // The LinkedHashMap keeps months in the order their first matching sale appears,
                // so groups follow the order of the sales list, not calendar order, unless the
                // input is already sorted.
                LinkedHashMap byMonth = new LinkedHashMap();
                for (Object sale : matching) {
                    YearMonth month = YearMonth.from(((SaleLink) sale).item.date);
                    Object group = byMonth.get(month);
                    if (group == null) {
                        group = new ArrayList();
                        byMonth.put(month, group);
                    }
                    ((List) group).add(sale);
                }
                ArrayList months = new ArrayList(byMonth.size());
                for (Map.Entry entry : (Set<Map.Entry>) byMonth.entrySet()) {
                    YearMonth yearMonth = (YearMonth) entry.getKey();
                    List monthSales = (List) entry.getValue();
                    months.add(new MonthGroup(Objects.requireNonNull(yearMonth), monthSales, SalesReport.totals(currency, monthSales)));
                }
                // Overall totals cover every matching sale in the given currency, alongside the
                // per-month totals built above.
                ArrayList totals = SalesReport.totals(currency, matching);
                // Taken from the unfiltered list, so the state can tell an empty store apart from
                // filters that match nothing.
                boolean hasSales = !sales.isEmpty();
                return new SalesState(false, preset, country, query, sortedPlatforms, hasUnassigned, months, totals, hasSales, today);
            }
            default: {
                ListingGraph graph = (ListingGraph) this.source;
                Triple filterTriple = this.filters;
                String currency = this.currency;
                LocalDate today = this.today;
                ResultAndSpacerHelpers.E(result);
                DateRangePreset preset = (DateRangePreset) filterTriple.getFirst();
                CustomSource customRange = (CustomSource) filterTriple.getSecond();
                String selectedCurrency = (String) filterTriple.getThird();
                List entries = StockReport.ENTRIES;
                graph.getClass();
                preset.getClass();
                currency.getClass();
                today.getClass();
                GraphSupport graphSupport = GraphSupport.INSTANCE;
                // Sales come from the graph's links and lots from its lotNodes. Both feed the
                // currency choices, but only sales feed the figures.
                ArrayList sales = GraphSupport.saleLinks(graph);
                ArrayList lots = graph.lotNodes;
                ArrayList lotCurrencies = new ArrayList(CollectionSizeHelpers.u0(lots, 10));
                Iterator lotIt = lots.iterator();
                while (lotIt.hasNext()) {
                    lotCurrencies.add(((PurchaseLotNode) lotIt.next()).cost.currency);
                }
                List current = TextFormats.listOf(currency);
                ArrayList saleCurrencies = new ArrayList(CollectionSizeHelpers.u0(sales, 10));
                Iterator saleIt = sales.iterator();
                while (saleIt.hasNext()) {
                    saleCurrencies.add(((SaleLink) saleIt.next()).item.price.currency);
                }
                // the current currency first, then every other currency seen in sales or lots
                Iterable candidates = ListOperationHelpers.B0(ListOperationHelpers.O0(current, ListOperationHelpers.S0(ListOperationHelpers.B0(ListOperationHelpers.O0(saleCurrencies, lotCurrencies)))));
                ArrayList availableCurrencies = new ArrayList();
                Iterator candidateIt = candidates.iterator();
                while (candidateIt.hasNext()) {
                    Object next = candidateIt.next();
                    String candidate = (String) next;
                    // A candidate is kept when it equals the current currency, or failing that
                    // appears on any sale price, or failing that on any lot cost. Each scan stops
                    // at the first hit, and the current currency is kept even when nothing uses
                    // it.
                    boolean used = ArrangementClickableHelpers.k(candidate, currency);
                    if (!used && !sales.isEmpty()) {
                        Iterator it = sales.iterator();
                        while (it.hasNext()) {
                            if (ArrangementClickableHelpers.k(((SaleLink) it.next()).item.price.currency, candidate)) {
                                used = true;
                                break;
                            }
                        }
                    }
                    if (!used && !lots.isEmpty()) {
                        Iterator it = lots.iterator();
                        while (it.hasNext()) {
                            if (ArrangementClickableHelpers.k(((PurchaseLotNode) it.next()).cost.currency, candidate)) {
                                used = true;
                                break;
                            }
                        }
                    }
                    if (used) {
                        availableCurrencies.add(next);
                    }
                }
                // A selection replaces the current currency only if it is in availableCurrencies.
                // Example: selection USD with available [EUR, USD] switches the report to USD,
                // while selection GBP leaves it at EUR.
                if (selectedCurrency != null) {
                    if (!availableCurrencies.contains(selectedCurrency)) {
                        selectedCurrency = null;
                    }
                    if (selectedCurrency != null) {
                        currency = selectedCurrency;
                    }
                }
                CustomSource range = DateRanges.resolve(preset, today, customRange);
                // A CUSTOM preset without a custom range is reported back as ALL_TIME; the range
                // above was still resolved with the original preset.
                DateRangePreset effectivePreset = preset == DateRangePreset.CUSTOM && customRange == null ? DateRangePreset.ALL_TIME : preset;
                ArrayList inRange = new ArrayList();
                // Only sales priced in the chosen currency and dated inside the inclusive range
                // reach the figures; sales in other currencies are left out, not converted.
                for (Object sale : sales) {
                    SaleLink saleLink = (SaleLink) sale;
                    if (ArrangementClickableHelpers.k(saleLink.item.price.currency, currency)) {
                        if (range != null) {
                            LocalDate date = saleLink.item.date;
                            if (date.isBefore(range.start) || date.isAfter(range.end)) {
                                continue;
                            }
                        }
                        inRange.add(sale);
                    }
                }
                // Groups are keyed by productId in first-seen order, so product rows follow the
                // order of in-range sales.
                LinkedHashMap byProduct = new LinkedHashMap();
                for (Object sale : inRange) {
                    String productId = ((SaleLink) sale).item.productId;
                    Object group = byProduct.get(productId);
                    if (group == null) {
                        group = new ArrayList();
                        byProduct.put(productId, group);
                    }
                    ((List) group).add(sale);
                }
                ArrayList productRows = new ArrayList(byProduct.size());
                for (Map.Entry entry : (Set<Map.Entry>) byProduct.entrySet()) {
                    String productId = (String) entry.getKey();
                    List productSales = (List) entry.getValue();
                    Iterator it = productSales.iterator();
                    // Each group received a sale when it was created, so groups built above never
                    // take this branch.
                    if (!it.hasNext()) {
                        StdlibThrowHelpers.p();
                        return null;
                    }
                    // the most recent sale of the product gives the row's title
                    Object latest = it.next();
                    if (it.hasNext()) {
                        LocalDate latestDate = ((SaleLink) latest).item.date;
                        do {
                            Object next = it.next();
                            LocalDate date = ((SaleLink) next).item.date;
                            // Strict less-than means the first-listed sale wins among sales that
                            // share the latest date.
                            if (latestDate.compareTo(date) < 0) {
                                latestDate = date;
                                latest = next;
                            }
                        } while (it.hasNext());
                    }
                    String title = ((SaleLink) latest).title;
                    Summary rowSummary = StateFlowFactory.summarize(currency, productSales);
                    productRows.add(new ProductRow(productId, title, rowSummary));
                }
                // DAY only when a range exists and ChronoUnit.DAYS.between(start, end) is under
                // 62; a span of 61 days gives DAY, 62 gives MONTH, and no range always gives
                // MONTH.
                Granularity granularity = range != null && ChronoUnit.DAYS.between(range.start, range.end) < 62L ? Granularity.DAY : Granularity.MONTH;
                Summary summary = StateFlowFactory.summarize(currency, inRange);
                // Sales with no platformId form a single group under the null key.
                LinkedHashMap byPlatform = new LinkedHashMap();
                for (Object sale : inRange) {
                    String platformId = ((SaleLink) sale).item.platformId;
                    Object group = byPlatform.get(platformId);
                    if (group == null) {
                        group = new ArrayList();
                        byPlatform.put(platformId, group);
                    }
                    ((List) group).add(sale);
                }
                ArrayList platformRows = new ArrayList(byPlatform.size());
                for (Map.Entry entry : (Set<Map.Entry>) byPlatform.entrySet()) {
                    List platformSales = (List) entry.getValue();
                    // Each row carries a platform node read from its group's sales, the group's
                    // summary in the chosen currency and the weighted average age of those sales.
                    platformRows.add(new PlatformSummary(((SaleLink) ListOperationHelpers.F0(platformSales)).platform, StateFlowFactory.summarize(currency, platformSales), StateFlowFactory.weightedAverageAge(platformSales)));
                }
                SortOrder platformOrder = new SortOrder((byte) 16);
                List sortedPlatformRows = ListOperationHelpers.T0(platformRows, new KeyComparator(platformOrder, (byte) 10));
                // chart buckets run from the range start to its end, or else from the first sale to the later of the last sale and today
                List chart;
                buildChart:
                {
                    // With no range and no sales in range, the chart is the empty list and the bucket
                    // building is skipped.
                    LocalDate from;
                    // With a range, the chart starts at its start even when the first sale is
                    // later.
                    if (range != null) {
                        from = range.start;
                    } else {
                        // Without a range, the start is the earliest in-range sale date, found by
                        // a linear scan.
                        Iterator firstIt = inRange.iterator();
                        if (!firstIt.hasNext()) {
                            from = null;
                        } else {
                            from = ((SaleLink) firstIt.next()).item.date;
                            while (firstIt.hasNext()) {
                                LocalDate date = ((SaleLink) firstIt.next()).item.date;
                                if (from.compareTo(date) > 0) {
                                    from = date;
                                }
                            }
                        }
                        if (from == null) {
                            chart = CollectionsKt.emptyList();
                            break buildChart;
                        }
                    }
                    LocalDate to;
                    // With a range, to is its end. Otherwise to is the latest in-range sale date,
                    // moved out to today when today is on or after it; for example, a latest sale
                    // five days back gives to = today.
                    if (range == null || (to = range.end) == null) {
                        Iterator lastIt = inRange.iterator();
                        if (!lastIt.hasNext()) {
                            StdlibThrowHelpers.p();
                            return null;
                        }
                        to = ((SaleLink) lastIt.next()).item.date;
                        while (lastIt.hasNext()) {
                            LocalDate date = ((SaleLink) lastIt.next()).item.date;
                            if (to.compareTo(date) < 0) {
                                to = date;
                            }
                        }
                        if (today.compareTo(to) >= 0) {
                            to = today;
                        }
                    }
                    int ordinal = granularity.ordinal();
                    // Ordinal 0 buckets by day and 1 by month. Any other value reaches StdlibThrowHelpers.m() and
                    // returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            StdlibThrowHelpers.m();
                            return null;
                        }
                        // Sales are grouped by month so each chart bucket can look up its own
                        // sales.
                        LinkedHashMap byMonth = new LinkedHashMap();
                        for (Object sale : inRange) {
                            YearMonth month = YearMonth.from(((SaleLink) sale).item.date);
                            Object group = byMonth.get(month);
                            if (group == null) {
                                ArrayList newGroup = new ArrayList();
                                byMonth.put(month, newGroup);
                                group = newGroup;
                            }
                            ((List) group).add(sale);
                        }
                        // The chart sequence starts at the YearMonth of from, is cut off by an
                        // EndBound on to, and maps each step through BucketSummary over the month
                        // groups in the report currency.
                        Sequence steps = SequenceHelpers.H(YearMonth.from(from), new NextStep((byte) 4));
                        EndBound bound = new EndBound(to, (byte) 1);
                        TakeWhileOrMapSequence limited = new TakeWhileOrMapSequence((byte) 0, bound, steps);
                        BucketSummary mapper = new BucketSummary(byMonth, currency, (byte) 1);
                        chart = SequenceHelpers.I(new TakeWhileOrMapSequence((byte) 1, mapper, limited));
                    } else {
                        // Same pattern as the month branch, but keyed by exact sale date, starting
                        // from from itself, with day-mode NextStep, EndBound and BucketSummary.
                        LinkedHashMap byDay = new LinkedHashMap();
                        for (Object sale : inRange) {
                            LocalDate date = ((SaleLink) sale).item.date;
                            Object group = byDay.get(date);
                            if (group == null) {
                                group = new ArrayList();
                                byDay.put(date, group);
                            }
                            ((List) group).add(sale);
                        }
                        Sequence steps = SequenceHelpers.H(from, new NextStep((byte) 3));
                        EndBound bound = new EndBound(to, (byte) 0);
                        TakeWhileOrMapSequence limited = new TakeWhileOrMapSequence((byte) 0, bound, steps);
                        BucketSummary mapper = new BucketSummary(byDay, currency, (byte) 0);
                        chart = SequenceHelpers.I(new TakeWhileOrMapSequence((byte) 1, mapper, limited));
                    }
                }
                // Products with zero profit appear in neither list: profit above zero feeds the
                // gainers and profit below zero feeds the losers.
                ArrayList profitable = new ArrayList();
                for (Object row : productRows) {
                    if (((ProductRow) row).summary.profit.amount > 0L) {
                        profitable.add(row);
                    }
                }
                SortOrder gainOrder = new SortOrder((byte) 17);
                List gainers = ListOperationHelpers.U0(10, ListOperationHelpers.T0(profitable, new KeyComparator(gainOrder, (byte) 8)));
                ArrayList lossMaking = new ArrayList();
                for (Object row : productRows) {
                    if (((ProductRow) row).summary.profit.amount < 0L) {
                        lossMaking.add(row);
                    }
                }
                SortOrder lossOrder = new SortOrder((byte) 15);
                List losers = ListOperationHelpers.U0(10, ListOperationHelpers.T0(lossMaking, new KeyComparator(lossOrder, (byte) 9)));
                // This average, like every summary in details, uses only in-range sales in the
                // chosen currency.
                Double weightedAverageAge = StateFlowFactory.weightedAverageAge(inRange);
                StockDetails details = new StockDetails(currency, range, summary, sortedPlatformRows, granularity, chart, gainers, losers, weightedAverageAge);
                GraphSupport graphSupport2 = GraphSupport.INSTANCE;
                // Picks the first stock item whose currency equals the chosen currency; if none
                // matches, stockItem is null.
                Iterator stockIt = GraphSupport.stockItems(graph).iterator();
                Object found;
                while (true) {
                    if (!stockIt.hasNext()) {
                        found = null;
                        break;
                    }
                    found = stockIt.next();
                    if (((StockItem) found).currency.equals(currency)) {
                        break;
                    }
                }
                StockItem stockItem = (StockItem) found;
                // Counts all graph sales, regardless of currency or range.
                boolean hasSales = !sales.isEmpty();
                // customRange is passed back as given, even when the preset is not CUSTOM.
                return new StockState(false, effectivePreset, customRange, availableCurrencies, currency, details, stockItem, hasSales, today);
            }
        }
    }
}
