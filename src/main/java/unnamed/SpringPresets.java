/*
 * Builds six SpringSpec constants once, when the class is first loaded, by calling Encoder.spring
 * with null and 4 as the last two arguments each time.
 */
package unnamed;

public final class SpringPresets {

    /**
     * The specs are static, so instance holds nothing of its own.
     */
    public static final SpringPresets instance = new SpringPresets();

    public static final SpringSpec bouncyMediumSpring;
    public static final SpringSpec bouncyFastSpring;
    public static final SpringSpec bouncySlowSpring;
    public static final SpringSpec noBouncyFastSpring;
    public static final SpringSpec noBouncyFastestSpring;
    public static final SpringSpec noBouncyMediumSpring;

    static {
        // The first three specs share 0.9 and the last three share 1.0 as first argument; within
        // each group only the second argument differs.
        float bouncyDamping = 0.9f;
        // The second arguments rise with the names: slow 300, medium 700 and fast 1400 here, then
        // medium 800, fast 1600 and fastest 3800 below.
        bouncyMediumSpring = Encoder.spring(bouncyDamping, 700.0f, null, 4);
        bouncyFastSpring = Encoder.spring(bouncyDamping, 1400.0f, null, 4);
        bouncySlowSpring = Encoder.spring(bouncyDamping, 300.0f, null, 4);
        float noBouncyDamping = 1.0f;
        noBouncyFastSpring = Encoder.spring(noBouncyDamping, 1600.0f, null, 4);
        noBouncyFastestSpring = Encoder.spring(noBouncyDamping, 3800.0f, null, 4);
        noBouncyMediumSpring = Encoder.spring(noBouncyDamping, 800.0f, null, 4);
    }
}
