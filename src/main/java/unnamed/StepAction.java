package unnamed;

/**
 * A step of the quantity field: kind 0 one less (not below the bound, the minimum), kind 1 one more (not above the
 * bound, the maximum); an empty field steps up to 1.
 */
public final class StepAction implements Callback {
    public final Callback1 onChange;
    public final Integer current;
    public final int bound;
    public final byte kind;

    public StepAction(Callback1 onChange, Integer current, int bound, byte kind) {
        this.onChange = onChange;
        this.current = current;
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int next = kind == 0 ? Math.max(bound, current - 1) : current == null ? 1 : Math.min(bound, current + 1);
        return onChange.invoke(String.valueOf(next));
    }
}
