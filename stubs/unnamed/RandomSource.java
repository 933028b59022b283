// Stands in for kotlin.random's AbstractPlatformRandom, the base of RandomSourceBase.
package unnamed;

public abstract class RandomSource {
    protected RandomSource(int unused) {}
}
