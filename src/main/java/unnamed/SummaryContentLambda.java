/*
 * Fills a lazy list with keyed items for one of three screens, chosen by caseIndex: a product
 * detail, a report overview or a period breakdown. Each constructor stores its arguments in the
 * shared captured slots, and invoke casts them back per case, so what a slot means depends on the
 * constructor used. Most items wrap a content lambda in ComposableLambdaImpl under a fixed key
 * string, and items are added in the order of the calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SummaryContentLambda implements Function1 {
    /**
     * 0, 1 or 2 from the first, second and third constructor; invoke treats any value other than 0
     * and 1 as the breakdown case.
     */
    public final byte caseIndex;
    public final Object capturedFirst;
    /**
     * Holds the actions callback in case 0, the search action in case 1, and a callback handed to
     * the periods content in case 2.
     */
    public final Function1 nested;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;

    /**
     * loader goes into the sixth slot and note into the fifth, and invoke reads them back the same
     * way.
     */
    public SummaryContentLambda(ProductDetail detail, ListingsState state, MutableValue header, Function1 actions, MutableValue listed, OfferLoader loader, MutableValue note) {
        caseIndex = 0;
        this.capturedFirst = detail;
        this.capturedSecond = state;
        this.capturedThird = header;
        this.nested = actions;
        this.capturedFourth = listed;
        this.capturedSixth = loader;
        this.capturedFifth = note;
    }

    @Override
    public final Object invoke(Object scope) {
        // Locals are read once up front; each case casts only the slots its constructor filled.
        byte caseIndex = this.caseIndex;
        Function1 nested = this.nested;
        UnitObject unit = UnitObject.INSTANCE;
        Object sixth = this.capturedSixth;
        Object fifth = this.capturedFifth;
        Object fourth = this.capturedFourth;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (caseIndex) {
            case 0: {
                ProductDetail detail = (ProductDetail) first;
                ListingsState state = (ListingsState) second;
                MutableValue header = (MutableValue) third;
                MutableValue listed = (MutableValue) fourth;
                OfferLoader loader = (OfferLoader) sixth;
                MutableValue note = (MutableValue) fifth;
                LazyListBuilder listScope = (LazyListBuilder) scope;
                listScope.getClass();
                // Without a product detail the list gets at most one item, the no-listings header
                // with a null key, and only while state.visible is true.
                if (detail == null) {
                    if (state.visible) {
                        LazyListBuilder.item(listScope, null, HeaderLambdas.NO_LISTINGS, 3);
                    }
                } else {
                    // The detail layout adds header, actions, listed header and listed rows, then
                    // one totals row per currency, then lots and sales with their headers. The
                    // history section follows when any listing has ended, and the note section
                    // comes last.
                    ContentLambda headerContent = new ContentLambda(detail, state, header, (byte) 2);
                    LazyListBuilder.item(listScope, "header", new ComposableLambdaImpl(-1591699385, true, headerContent), 2);
                    Function1 actions;
                    CapturedLambda actionsContent = new CapturedLambda(actions = this.nested, detail, (byte) 6);
                    LazyListBuilder.item(listScope, "actions", new ComposableLambdaImpl(-2105922050, true, actionsContent), 2);
                    LazyListBuilder.item(listScope, "listedHeader", HeaderLambdas.LISTED_HEADER, 2);
                    Function1 actionsContinuation;
                    // actionsContinuation is the same callback as actions and is also passed on to
                    // the lots and sales rows.
                    ListedLambda listedLambda = new ListedLambda(state, actionsContinuation = actions, detail, listed, loader, (byte) 0);
                    LazyListBuilder.item(listScope, "listed", new ComposableLambdaImpl(186933504, true, listedLambda), 2);
                    ArrayList totals = detail.totals;
                    int size = totals.size();
                    int index = 0;
                    while (index < size) {
                        Object item = totals.get(index);
                        index++;
                        ProductTotals total = (ProductTotals) item;
                        // Keys come from the currency, so a total in EUR gets the key totals-EUR.
                        String key = "totals-".concat(total.currency);
                        TotalsLambda totalsLambda = new TotalsLambda(total, (byte) 0);
                        LazyListBuilder.item(listScope, key, new ComposableLambdaImpl(1942099310, true, totalsLambda), 2);
                    }
                    LazyListBuilder.item(listScope, "lotsHeader", HeaderLambdas.LOTS_HEADER, 2);
                    LotsSalesLambda lots = new LotsSalesLambda(detail, actionsContinuation, loader, (byte) 0);
                    LazyListBuilder.item(listScope, "lots", new ComposableLambdaImpl(-1815178238, true, lots), 2);
                    LazyListBuilder.item(listScope, "salesHeader", HeaderLambdas.SALES_HEADER, 2);
                    LotsSalesLambda sales = new LotsSalesLambda(detail, actionsContinuation, loader, (byte) 1);
                    LazyListBuilder.item(listScope, "sales", new ComposableLambdaImpl(477677316, true, sales), 2);
                    // Collects the listings that have ended. The history header and body
                    // are added only when that list is non-empty.
                    ArrayList listings = detail.listings;
                    ArrayList history = new ArrayList();
                    int listingsSize = listings.size();
                    int listingIndex = 0;
                    while (listingIndex < listingsSize) {
                        Object item = listings.get(listingIndex);
                        listingIndex++;
                        // Only listings whose status reports ended go into history, keeping the
                        // order of detail.listings.
                        if (((ListingPair) item).listing.status.isEnded()) {
                            history.add(item);
                        }
                    }
                    if (!history.isEmpty()) {
                        LazyListBuilder.item(listScope, "historyHeader", HeaderLambdas.HISTORY_HEADER, 2);
                        EndedListingsContent ended = new EndedListingsContent(history, (byte) 0);
                        LazyListBuilder.item(listScope, "history", new ComposableLambdaImpl(1073820752, true, ended), 2);
                    }
                    LazyListBuilder.item(listScope, "noteHeader", HeaderLambdas.NOTE_HEADER, 2);
                    CapturedLambda noteContent = new CapturedLambda(detail, note, (byte) 8);
                    LazyListBuilder.item(listScope, "note", new ComposableLambdaImpl(-1524434426, true, noteContent), 2);
                }
                return unit;
            }
            case 1: {
                ReportContent report = (ReportContent) first;
                Function1 periodsAction = (Function1) second;
                Function1 platformsAction = (Function1) third;
                Function1 lotsAction = (Function1) fourth;
                Function1 salesAction = (Function1) fifth;
                Function1 endedAction = (Function1) sixth;
                LazyListBuilder listScope = (LazyListBuilder) scope;
                listScope.getClass();
                List summaries = report.summaries;
                List platformGroups = report.platformGroups;
                // Only the first summary is shown, and no summary row at all when summaries is
                // empty.
                SummaryItem summary = (SummaryItem) CollectionUtils.firstOrNull(summaries);
                if (summary != null) {
                    ValueLambda summaryLambda = new ValueLambda(summary, (byte) 11);
                    LazyListBuilder.item(listScope, "summary", new ComposableLambdaImpl(1431316098, true, summaryLambda), 2);
                }
                // The search and periods rows are always added; the search row uses nested as its
                // action.
                PeriodsLambda searchLambda = new PeriodsLambda(report, nested, (byte) 0);
                LazyListBuilder.item(listScope, "search", new ComposableLambdaImpl(-2045860724, true, searchLambda), 2);
                PeriodsLambda periodsLambda = new PeriodsLambda(report, periodsAction, (byte) 1);
                LazyListBuilder.item(listScope, "periods", new ComposableLambdaImpl(-1285074877, true, periodsLambda), 2);
                // Counts the periods plus one for a total. One period with hasTotal gives 2 and
                // shows the platforms row; one period without it gives 1 and hides it.
                if (report.periodList.size() + (report.hasTotal ? 1 : 0) > 1) {
                    PeriodsLambda platformsLambda = new PeriodsLambda(report, platformsAction, (byte) 2);
                    LazyListBuilder.item(listScope, "platforms", new ComposableLambdaImpl(-1692354457, true, platformsLambda), 2);
                }
                // An empty group list adds the none row, and the loop below then adds nothing.
                if (platformGroups.isEmpty()) {
                    LazyListBuilder.item(listScope, "none", EmptyLambdas.NONE, 2);
                }
                for (PlatformGroup platform : (List<PlatformGroup>) platformGroups) {
                    // Each group gets a header keyed by its id, such as m-42 for id 42. It is
                    // followed by a block of listings.size() rows added straight to intervals and
                    // keyed through ItemKeyLambda.
                    String key = "m-" + platform.id;
                    ValueLambda platformLambda = new ValueLambda(platform, (byte) 12);
                    LazyListBuilder.item(listScope, key, new ComposableLambdaImpl(-561180739, true, platformLambda), 2);
                    List listings = platform.listings;
                    QueryDispatcher dispatcher = new QueryDispatcher((byte) 13);
                    int size = listings.size();
                    ItemContentBlock block = new ItemContentBlock(dispatcher, listings, (byte) 7);
                    ItemKeyLambda keyLambda = new ItemKeyLambda(listings, (byte) 2);
                    ReportContent nextReport;
                    Function1 nextSales;
                    PlatformLambda itemLambda = new PlatformLambda(listings, lotsAction, nextSales = salesAction, nextReport = report, endedAction);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, itemLambda);
                    listScope.intervals.add(size, new LazyItem(block, keyLambda, itemContent));
                    // These reassignments keep the same values, so every group sees the same
                    // report and sales action.
                    salesAction = nextSales;
                    report = nextReport;
                }
                return unit;
            }
            default: {
                PeriodsDetail periods = (PeriodsDetail) first;
                BreakdownContent breakdown = (BreakdownContent) second;
                MutableValue periodsValue = (MutableValue) third;
                Function1 currencyAction = (Function1) fourth;
                ChartState chartState = (ChartState) fifth;
                Function1 platformAction = (Function1) sixth;
                LazyListBuilder listScope = (LazyListBuilder) scope;
                listScope.getClass();
                // The breakdown layout always starts with the periods and hero rows, and shows the
                // currencies row only when there are at least two currencies.
                ContentLambda periodsContent = new ContentLambda(periods, nested, periodsValue, (byte) 8);
                LazyListBuilder.item(listScope, "periods", new ComposableLambdaImpl(-649040452, true, periodsContent), 2);
                if (periods.currencies.size() > 1) {
                    CapturedLambda currenciesContent = new CapturedLambda((byte) 13, currencyAction, periods);
                    LazyListBuilder.item(listScope, "currencies", new ComposableLambdaImpl(1030402903, true, currenciesContent), 2);
                }
                BreakdownLambda hero = new BreakdownLambda(breakdown, chartState, (byte) 0);
                LazyListBuilder.item(listScope, "hero", new ComposableLambdaImpl(1694146099, true, hero), 2);
                // A zero summary count replaces the chart, breakdown, platforms, top and lose
                // sections with a single none row.
                if (breakdown.summary.count == 0) {
                    ReportSectionContent none = new ReportSectionContent(chartState, (byte) 2);
                    LazyListBuilder.item(listScope, "none", new ComposableLambdaImpl(731506958, true, none), 2);
                } else {
                    // The chart needs at least two series; each later section appears only when
                    // its list is non-empty, with its header before its body.
                    if (breakdown.chartSeries.size() > 1) {
                        BreakdownLambda chart = new BreakdownLambda(chartState, breakdown);
                        LazyListBuilder.item(listScope, "chart", new ComposableLambdaImpl(-682436942, true, chart), 2);
                    }
                    BreakdownLambda breakdownLambda = new BreakdownLambda(breakdown, chartState, (byte) 2);
                    LazyListBuilder.item(listScope, "breakdown", new ComposableLambdaImpl(-2129488169, true, breakdownLambda), 2);
                    if (!breakdown.platforms.isEmpty()) {
                        ReportSectionContent platformsHeader = new ReportSectionContent(chartState, (byte) 3);
                        LazyListBuilder.item(listScope, "platformsHeader", new ComposableLambdaImpl(-549481559, true, platformsHeader), 2);
                        BreakdownLambda platformsLambda = new BreakdownLambda(breakdown, chartState, (byte) 3);
                        LazyListBuilder.item(listScope, "platforms", new ComposableLambdaImpl(-1187774240, true, platformsLambda), 2);
                    }
                    if (!breakdown.top.isEmpty()) {
                        ReportSectionContent topHeader = new ReportSectionContent(chartState, (byte) 4);
                        LazyListBuilder.item(listScope, "topHeader", new ComposableLambdaImpl(-1780774102, true, topHeader), 2);
                        TopItemsLambda top = new TopItemsLambda(breakdown, chartState, platformAction, (byte) 1);
                        LazyListBuilder.item(listScope, "top", new ComposableLambdaImpl(1875900513, true, top), 2);
                    }
                    if (!breakdown.lose.isEmpty()) {
                        ReportSectionContent loseHeader = new ReportSectionContent(chartState, (byte) 0);
                        LazyListBuilder.item(listScope, "loseHeader", new ComposableLambdaImpl(1282900651, true, loseHeader), 2);
                        TopItemsLambda lose = new TopItemsLambda(breakdown, chartState, platformAction, (byte) 0);
                        LazyListBuilder.item(listScope, "lose", new ComposableLambdaImpl(644607970, true, lose), 2);
                    }
                }
                // The stock section depends only on stockItem, not on the summary count.
                StockItem stockItem = periods.stockItem;
                if (stockItem != null) {
                    ReportSectionContent invHeader = new ReportSectionContent(chartState, (byte) 1);
                    LazyListBuilder.item(listScope, "invHeader", new ComposableLambdaImpl(1045783477, true, invHeader), 2);
                    CapturedLambda invContent = new CapturedLambda(chartState, stockItem, (byte) 12);
                    LazyListBuilder.item(listScope, "inv", new ComposableLambdaImpl(-717356962, true, invContent), 2);
                }
                return unit;
            }
        }
    }

    /**
     * Case 1 constructor: searchAction goes into nested, and the other five actions fill slots two
     * to six in order.
     */
    public SummaryContentLambda(ReportContent report, Function1 searchAction, Function1 periodsAction, Function1 platformsAction, Function1 lotsAction, Function1 salesAction, Function1 endedAction) {
        caseIndex = 1;
        this.capturedFirst = report;
        this.nested = searchAction;
        this.capturedSecond = periodsAction;
        this.capturedThird = platformsAction;
        this.capturedFourth = lotsAction;
        this.capturedFifth = salesAction;
        this.capturedSixth = endedAction;
    }

    /**
     * Case 2 constructor: nested keeps its own field, while the other arguments fill slots one to
     * six.
     */
    public SummaryContentLambda(PeriodsDetail periods, BreakdownContent breakdown, Function1 nested, MutableValue periodsValue, Function1 currencyAction, ChartState chartState, Function1 platformAction) {
        caseIndex = 2;
        this.capturedFirst = periods;
        this.capturedSecond = breakdown;
        this.nested = nested;
        this.capturedThird = periodsValue;
        this.capturedFourth = currencyAction;
        this.capturedFifth = chartState;
        this.capturedSixth = platformAction;
    }
}
