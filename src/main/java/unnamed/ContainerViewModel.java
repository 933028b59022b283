package unnamed;

/** The view model that keeps the activity-retained container {@code container} across configuration changes. */
public final class ContainerViewModel extends ModelBase {
    public final AppContainer container;

    public ContainerViewModel(AppContainer container) {
        this.container = container;
    }
}
