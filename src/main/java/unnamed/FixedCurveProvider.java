/*
 * Returns the same FixedSpring for every index because get ignores its argument, and one shared
 * instance serves all callers.
 */
package unnamed;

public final class FixedCurveProvider implements CurveProvider {

    public static final FixedCurveProvider INSTANCE = new FixedCurveProvider();

    public static final FixedSpring CURVE = new FixedSpring(1.0f, 1500.0f);

    @Override
    public final CurveSpec get(int i) {
        return CURVE;
    }
}
