package unnamed;

/** The sales list's summary of its sales in one currency (a {@link Summary}). */
public interface SummaryItem {
}
