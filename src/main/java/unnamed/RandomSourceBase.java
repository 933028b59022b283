/*
 * Returns the calling thread's ThreadLocalRandom on each getRandom call, so threads never share
 * one generator; the superclass receives 0.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends RandomSource {
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public RandomSourceBase() {
        super(0);
    }
}
