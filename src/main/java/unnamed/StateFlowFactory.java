package unnamed;

import java.util.List;

/** InventoryUtilsKt's report sums, under the names the report code calls them by. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    /** mutableStateOf(value) (Compose runtime), merged into this holder. */
    public static SnapshotMutableStateImpl createState(Object value) {
        return new SnapshotMutableStateImpl<>(value, SnapshotMutationPolicies.w);
    }

    public static Summary summarize(String currency, List<SaleLink> links) {
        return InventoryUtilsKt.combineSummaries(currency, links);
    }

    public static Double weightedAverageAge(List<SaleLink> links) {
        return InventoryUtilsKt.weightedAverageDays(links);
    }
}
