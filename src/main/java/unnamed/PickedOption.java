package unnamed;

/** An option picked in the settings' language dialog. */
public interface PickedOption {
}
