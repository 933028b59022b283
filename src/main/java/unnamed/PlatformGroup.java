package unnamed;

import java.util.List;

/** A month of the sales list: its id (the month), its sales (listings) and the group itself. */
public final class PlatformGroup {
    public final Object id;
    public final List listings;
    public final MonthGroup month;

    public PlatformGroup(MonthGroup month) {
        this.id = month.month;
        this.listings = month.sales;
        this.month = month;
    }
}
