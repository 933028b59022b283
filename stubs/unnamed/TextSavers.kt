// Stands in for the Compose ui-text and runtime saveable types that QueryDispatcher's restore lambdas build
// (SpanStyle, TextLinkStyles, AnnotatedString, TextGeometricTransform, TextIndent, BaselineShift, TextRange,
// Shadow, LinkAnnotation.Url, int value classes, Color, Offset, TextUnit), the savers they restore through, and
// a keyframes spec builder: values only, nothing is drawn or animated. Tag2, ErrorVariantTag and ApiError are
// library types of unknown origin that only QueryDispatcher names.
package unnamed

/** A SpanStyle. */
class Anchor

/** TextLinkStyles: the styles of a link, focused, hovered and pressed. */
class Quad(val style: Anchor?, val focused: Anchor?, val hovered: Anchor?, val pressed: Anchor?)

/** An AnnotatedString restored from its text and annotation ranges. */
class StringArg(val annotations: List<*>?, val text: String)

/** TextGeometricTransform(scaleX, skewX). */
class FloatPair(val first: Float, val second: Float)

/** TextIndent(firstLine, restLine) as packed TextUnits. */
class LongPair(val first: Long, val second: Long)

/** A packed TextUnit. */
class Millis(@JvmField val rawValue: Long)

/** BaselineShift. */
class FloatHolder(val value: Float)

/** A packed TextRange. */
class Cancelled(val packed: Long)

/** A packed Color; [NONE] is Color.Unspecified. */
class Amount(@JvmField val rawValue: Long) {
    companion object {
        @JvmField
        val NONE: Long = 16L
    }
}

/** A packed Offset. */
class PackedOffset(@JvmField val rawValue: Long)

/** Shadow(color, offset, blurRadius). */
class Span(val color: Long, val offset: Long, val blurRadius: Float)

/** LinkAnnotation.Url(url, styles). */
class LinkEntry(val url: String, val styles: Quad?)

/** Int value classes (FontWeight, TextDecoration and the like). */
class IntWrapper(val value: Int)

class IntCarrier(val value: Int)

/** The restored map of a SaveableStateHolder. */
class MapWrapper(val map: Map<*, *>)

object Conv {
    /** Color(argb): the ARGB int in the high 32 bits. */
    @JvmStatic
    fun toLong(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}

/** A saver whose restore function is [handler]. */
class Codec(@JvmField val handler: Any)

class ValueCodec(@JvmField val handler: Mapper)

private val keep = Mapper { it }

/** The savers the restore lambdas hand nested values to. */
object Codecs {
    @JvmField val shape = Codec(keep)
    @JvmField val listCodec = Codec(keep)
    @JvmField val quadCodec = Codec(keep)
    @JvmField val millisCodec = ValueCodec(keep)
    @JvmField val offsetCodec = ValueCodec(keep)
}

object StateSavers {
    @JvmField val valueSaver = Codec(keep)
}

/** SnapshotMutationPolicy. */
interface StatePolicy

/** What a saved value is restored from. */
interface ValueRequest

/** A saved mutable state: its value and policy. */
interface ValueRequestWithState : ValueRequest {
    val value: Any?
    val policy: StatePolicy
}

/** mutableStateOf(value, policy), restored. */
class StateValue(val value: Any?, val policy: StatePolicy)

/** A keyframes spec being built: its duration and the values at given times. */
class CurveBuilder {
    @JvmField var durationMillis: Int = 300
    val points = ArrayList<Keyframe>()

    fun addPoint(value: Float, timeMillis: Int): Keyframe = Keyframe(value, timeMillis).also { points.add(it) }
}

class Keyframe(val value: Float, val timeMillis: Int) {
    @JvmField var easing: Easings? = null
}

/** A semantics sort order. */
enum class Order { ASC }

/** A value wrapped for the selector lambdas of kinds 2 and 3. */
class Tag2(@JvmField val value: Any?)

/** Fixes QueryDispatcher's kind 9, whose lambda always fails. */
class ErrorVariantTag

class ApiError(code: Int) : RuntimeException("API error $code")
