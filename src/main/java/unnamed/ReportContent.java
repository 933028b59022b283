package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The sales list as its lazy list reads it: the totals (summaries, the first is shown), the month groups, the
 * platforms to filter by (periodList), whether some sales have no platform (hasTotal), and the whole state.
 */
public final class ReportContent {
    public final SalesState state;
    public final List summaries;
    public final List platformGroups;
    public final List periodList;
    public final boolean hasTotal;

    public ReportContent(SalesState state) {
        this.state = state;
        this.summaries = state.totals;
        ArrayList groups = new ArrayList();
        for (MonthGroup month : state.months) {
            groups.add(new PlatformGroup(month));
        }
        this.platformGroups = groups;
        this.periodList = state.platforms;
        this.hasTotal = state.hasUnassigned;
    }
}
