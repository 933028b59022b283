/*
 * Estimates velocity from position samples kept in a 20-slot ring buffer. addDataPoint writes at
 * the advancing index. computeVelocity walks back from the newest sample while samples stay close
 * in time, then applies the strategy chosen at construction. It multiplies the result by 1000, and
 * the overload taking a maximum clamps it symmetrically. The buffer and work arrays are reused
 * across calls and never cleared.
 */
package unnamed;

public final class VelocityTracker {
    public final boolean differential;
    public final VelocityStrategy strategy;
    public final int minSamples;
    public final TimedSample[] samples;
    public final float[] positions;
    public final float[] timeDeltas;
    public final float[] scratch;
    public int index;

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public VelocityTracker(boolean differential) {
        this(differential, VelocityStrategy.Impulse);
    }

    public VelocityTracker(boolean differential, VelocityStrategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // Differential axes are rejected for Lsq2 before any array is allocated.
        if (differential && strategy.equals(VelocityStrategy.Lsq2)) {
            CoroutineErrors.raise("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int count;
        switch (strategy.ordinal()) {
            // Ordinal 0 needs at least 3 samples and ordinal 1 needs at least 2; computeVelocity
            // returns 0 below that.
            case 0: count = 3; break;
            case 1: count = 2; break;
            default: CoroutineErrors.unreachable(); throw null;
        }
        this.minSamples = count;
        this.samples = new TimedSample[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        this.scratch = new float[3];
    }

    public final void addDataPoint(float positionMs, long timeNs) {
        // The index advances before the write, so it always points at the newest sample; the first
        // sample lands in slot 1.
        this.index = (this.index + 1) % 20;
        TimedSample[] arr = this.samples;
        TimedSample sample = arr[this.index];
        // Each slot gets a TimedSample once and then reuses it, overwriting its time and value.
        if (sample == null) {
            sample = new TimedSample();
            sample.time = timeNs;
            sample.value = positionMs;
            arr[this.index] = sample;
        } else {
            sample.time = timeNs;
            sample.value = positionMs;
        }
    }

    public final float computeVelocity() {
        int idx = this.index;
        TimedSample[] arr = this.samples;
        TimedSample current = arr[idx];
        // With no samples recorded yet, the result is 0.
        if (current == null) return 0.0f;

        int count = 0;
        TimedSample prev = current;
        // Walk backwards through the ring buffer until samples are too old or too far apart
        while (arr[idx] != null) {
            TimedSample sample = arr[idx];
            boolean diff = this.differential;
            VelocityStrategy strat = this.strategy;
            float[] pos = this.positions;
            float[] times = this.timeDeltas;

            float age = (float)(current.time - sample.time);
            // prev still holds the previous iteration's choice here. On the first pass the sample
            // is current, so both age and gap are 0.
            float gap = Math.abs((float)(sample.time - prev.time));
            // For Lsq2 or differential tracking, the next gap is measured from this sample.
            // Otherwise it is measured from the newest sample.
            prev = (strat != VelocityStrategy.Lsq2 && !diff) ? current : sample;

            // Collection stops at the first sample more than 100 older than the newest, or more
            // than 40 away from prev.
            if (age > 100.0f || gap > 40.0f) break;

            pos[count] = sample.value;
            // Times are stored as negative ages, so the newest sample sits at 0 and older ones are
            // negative.
            times[count] = -age;
            // Stepping back from slot 0 wraps to slot 19.
            idx = (idx == 0 ? 20 : idx) - 1;
            count++;
            // The cap stops a full buffer from wrapping around to the newest sample again.
            if (count >= 20) break;
        }

        if (count < this.minSamples) return 0.0f;

        boolean differential = this.differential;
        float[] positions = this.positions;
        float[] deltas = this.timeDeltas;

        float result;
        switch (this.strategy.ordinal()) {
            case 0:
                try {
                    VelocityMath.polyFitLeastSquares(deltas, positions, count, this.scratch);
                    // scratch[1] is read after the fit, and a fit that throws
                    // IllegalArgumentException yields 0.
                    result = this.scratch[1];
                } catch (IllegalArgumentException e) {
                    result = 0.0f;
                }
                break;
            case 1: {
                // Impulse strategy: accumulate kinetic energy between consecutive samples
                int last = count - 1;
                int i = last;
                float damper = deltas[i];
                float velocity = 0.0f;
                while (i > 0) {
                    int j = i - 1;
                    float tj = deltas[j];
                    float dt = damper - tj;
                    // Samples with equal times are skipped, which avoids dividing by zero.
                    if (damper != tj) {
                        float impulse = differential ? -positions[j] : (positions[i] - positions[j]);
                        float dv = impulse / dt;
                        float sign = Math.signum(velocity);
                        float capped = dv - sign * (float)Math.sqrt(Math.abs(velocity) * 2.0f);
                        float inversion = capped * Math.abs(dv);
                        velocity += inversion;
                        if (i == last) velocity *= 0.5f;
                    }
                    i = j;
                    damper = tj;
                }
                // The accumulated value is converted back with sign times sqrt(2·|value|).
                result = Math.signum(velocity) * (float)Math.sqrt(Math.abs(velocity) * 2.0f);
                break;
            }
            default:
                CoroutineErrors.unreachable();
                return 0.0f;
        }
        return result * 1000.0f;
    }

    public final float computeVelocity(float maxVelocity) {
        // A maximum that is zero, negative or NaN is reported through Checks.illegalArgument.
        if (!(maxVelocity > 0.0f)) {
            Checks.illegalArgument("maximumVelocity should be a positive value. You specified=" + maxVelocity);
        }
        float vel = computeVelocity();
        // A NaN or zero estimate returns 0 rather than being clamped.
        if (vel == 0.0f || Float.isNaN(vel)) {
            return 0.0f;
        }
        if (vel > 0.0f) {
            return vel > maxVelocity ? maxVelocity : vel;
        }
        float negMax = -maxVelocity;
        // The clamp is symmetric: with a maximum of 500, -800 becomes -500 and 300 stays 300.
        return vel < negMax ? negMax : vel;
    }
}
