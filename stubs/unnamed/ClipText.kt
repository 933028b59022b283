// Stands in for Compose ui-text's AnnotatedString and SpanStyle as the clipboard copies them (the style's fields with
// their value classes, the unspecified colour and text unit), and Compose ui's clipboard EncodeHelper and ClipEntry.
package unnamed

import android.content.ClipData
import android.os.Parcel

class AnnotatedText(@JvmField val text: CharSequence, @JvmField val spanStyles: List<*>?)

/** One style over [start, end) of the text. */
class SpanEntry(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

fun interface ForegroundStyle {
    fun color(): Long
}

class WeightValue(@JvmField val weight: Int)
class StyleValue(@JvmField val value: Int)
class SynthesisValue(@JvmField val value: Int)
class BaselineValue(@JvmField val multiplier: Float)
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
class DecorationValue(@JvmField val mask: Int)
class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

class TextStyleSpec(
    @JvmField val foreground: ForegroundStyle,
    @JvmField val fontSize: Long = TextUnits.UNSPECIFIED,
    @JvmField val fontWeight: WeightValue? = null,
    @JvmField val fontStyle: StyleValue? = null,
    @JvmField val fontSynthesis: SynthesisValue? = null,
    @JvmField val fontFeatureSettings: String? = null,
    @JvmField val letterSpacing: Long = TextUnits.UNSPECIFIED,
    @JvmField val baselineShift: BaselineValue? = null,
    @JvmField val geometricTransform: GeometricTransform? = null,
    @JvmField val background: Long = ColorValues.UNSPECIFIED,
    @JvmField val textDecoration: DecorationValue? = null,
    @JvmField val shadow: ShadowValue? = null,
)

object ColorValues {
    @JvmField val UNSPECIFIED: Long = Colors.UNSPECIFIED
}

object ColorBits {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}

/** TextUnit: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em), the value's float bits below. */
object TextUnits {
    @JvmField val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xFFFFFFFFL
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun sp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
}

/** Writes a span style's fields into [parcel]. */
class SpanEncoder(kind: Byte, recycled: Boolean) {
    @JvmField var parcel: Any? = null

    fun writeByte(value: Byte) {
        (parcel as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (parcel as Parcel).writeFloat(value)
    }

    /** The unit type as a byte, then the value unless the unit is unspecified. */
    fun writeTextUnit(unit: Long) {
        val type = ((unit ushr 32) and 0xFF).toInt()
        writeByte(type.toByte())
        if (type != 0) {
            writeFloat(java.lang.Float.intBitsToFloat(unit.toInt()))
        }
    }
}

class ClipHolder(@JvmField val clipData: ClipData)
