package unnamed;

/** An entry picked in a single-choice dialog. */
public interface PickedEntry {
}
