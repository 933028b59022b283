// Stands in for androidx.core's WindowInsetsAnimationCompat: impl keeps how far the animation has come.
package unnamed;

public final class InsetsAnimation {
    public final Impl impl = new Impl();

    /** WindowInsetsAnimationCompat.Impl: the fraction done. */
    public static final class Impl {
        public float fraction;

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }
    }
}
