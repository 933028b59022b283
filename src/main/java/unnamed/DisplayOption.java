package unnamed;

/** The sales list's platform filter (a {@link Country}: every platform, no platform, or one). */
public interface DisplayOption {
}
