package unnamed;

import java.util.List;

/** InventoryUtilsKt's report sums, under the names the report code calls them by. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static Summary summarize(String currency, List<SaleLink> links) {
        return InventoryUtilsKt.combineSummaries(currency, links);
    }

    public static Double weightedAverageAge(List<SaleLink> links) {
        return InventoryUtilsKt.weightedAverageDays(links);
    }
}
