package unnamed;

/** An order of the inventory list (a {@link Bookmark}). */
public interface FormatOption {
}
