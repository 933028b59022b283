// Stands in for kotlin.Triple (minified mp2, with first, second and third as f, g and h).
package unnamed

data class mp2(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?)
