/*
 * Checks whether a ProgressState has reached its target, advancing a shared Timing on each check
 * until it has.
 */
package unnamed;

public final class ProgressCondition implements Condition {
    public final ProgressState state;
    public final Timing timing;

    public ProgressCondition(ProgressState state, Timing timing) {
        this.state = state;
        this.timing = timing;
    }

    /**
     * Once done is set it is returned without refreshing. Otherwise the state is refreshed and
     * timing.current is advanced from state.start; done becomes true when target is not before
     * current plus offset.
     */
    @Override
    public final boolean isComplete() {
        ProgressState state = this.state;
        boolean done = state.done;
        if (!done) {
            state.refresh();
            long start = state.start;
            Timing timing = this.timing;
            long current = timing.current = Timing.advance(start, timing.current);
            return state.done = !state.isBefore(state.target, current + timing.offset);
        }
        return done;
    }
}
