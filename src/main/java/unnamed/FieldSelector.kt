package unnamed

/** The sort key of the product detail's listings (kind 8): the listing's start date. */
class FieldSelector(kind: Byte) : (Any?) -> Any? {
    override fun invoke(listing: Any?): Any? = (listing as ListingNode).startDate
}

/** Kind 1 orders by the selector's value; kind 2 reverses the comparator it is given. */
class SelectorComparator(private val selector: Any, private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        if (kind.toInt() == 2) (selector as Comparator<Any?>).compare(b, a)
        else compareValues((selector as (Any?) -> Any?)(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
}

/** A row that a "selected first" sort key compares by its [key]. */
class KeyHolder(@JvmField val key: Any?)
