// Stands in for kotlin.Triple (ValueTriple, with first, second and third as f, g and h).
package unnamed

data class ValueTriple(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?)
