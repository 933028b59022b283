package unnamed;

/** The view model that keeps the activity-retained container {@code b} across configuration changes. */
public final class p2 extends ModelBase {
    public final gw b;

    public p2(gw b) {
        this.b = b;
    }
}
