// Stands in for kotlin.collections.EmptyList (f is its INSTANCE, a list of any element type).
package unnamed

object EmptyListInstance {
    @JvmField
    val f: List<Nothing> = emptyList()
}
