// Stands in for kotlin.time's Duration internals that ComposeUtils' duration parser calls: the units with their
// TimeUnit, the digit limit of a Long, millisecond conversion, and plus / negate / INFINITE on the packed Duration
// value (the app's format: nanoseconds << 1, or milliseconds << 1 | 1).
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

enum class DurationScale(@JvmField val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS),
}

/** The largest value that a digit may extend (x * 10 + digit) and the largest last digit, for Long. */
class DigitLimit(@JvmField val maxPrefix: Long, @JvmField val maxLastDigit: Int) {
    companion object {
        @JvmField
        val LONG_LIMIT = DigitLimit(Long.MAX_VALUE / 10, (Long.MAX_VALUE % 10).toInt())
    }
}

object DurationConstants {
    const val FACTOR = 1_000_000

    /** The largest finite millisecond value; beyond it a duration is infinite. */
    const val MAX_MILLIS = Long.MAX_VALUE / 2
}

/** value in unit as milliseconds, kept within the infinite bounds (±MAX_MILLIS): Conversions.toMillis. */
internal fun toMillis(value: Long, unit: DurationScale): Long =
    TimeUnit.MILLISECONDS.convert(value, unit.timeUnit).coerceIn(-DurationConstants.MAX_MILLIS, DurationConstants.MAX_MILLIS)

object DurationOps {
    @JvmField
    val COMPANION = Marker()

    @JvmField
    val INFINITE: Long = packed(Duration.INFINITE)

    @JvmStatic
    fun plus(value: Long, other: Long): Long = packed(duration(value) + duration(other))

    @JvmStatic
    fun negate(value: Long): Long = packed(-duration(value))

    private fun duration(packed: Long): Duration =
        if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    private fun packed(duration: Duration): Long {
        if (duration.isInfinite()) {
            return if (duration.isPositive()) Long.MAX_VALUE else -Long.MAX_VALUE
        }
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    /** The largest value kept in nanoseconds. */
    private const val MAX_NANOS = 4_611_686_018_426_999_999L
}
