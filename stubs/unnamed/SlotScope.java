// Stands in for the scope of one subcomposition slot; active tells whether the slot is in use.
package unnamed;

public final class SlotScope {
    public final SubcomposeState state;
    public boolean active;

    public SlotScope(SubcomposeState state) {
        this.state = state;
    }
}
