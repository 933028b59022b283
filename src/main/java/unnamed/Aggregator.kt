package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * The transform that combines the five observed tables (products, purchase lots, sales, listings, platforms, in
 * that order) into one [ListingGraph], in the compiled form of a suspend function of five arguments.
 */
class Aggregator(continuation: Continuation<*>?, kind: Byte) :
    Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(products: Any?, lots: Any?, sales: Any?, listings: Any?, platforms: Any?, continuation: Continuation<Any?>): Any? =
        build(products as List<*>, lots as List<*>, sales as List<*>, listings as List<*>, platforms as List<*>)

    /** Only live products are observed, so the rows of a deleted product's lots, sales and listings are left out. */
    fun build(products: List<*>, lots: List<*>, sales: List<*>, listings: List<*>, platforms: List<*>): ListingGraph {
        val productNodes = products.map { val p = it as ProductEntity; ProductNode(p.id, p.name, p.note, p.photoFile) }
        val live = productNodes.mapTo(HashSet()) { it.id }
        return ListingGraph(
            productNodes,
            lots.map { it as ListEntry }.filter { it.productId in live }.mapTo(ArrayList()) { toDomain(it) },
            sales.map { it as ChangeRecord }.filter { it.productId in live }.mapTo(ArrayList()) { it.toModel() },
            listings.map { it as ItemRecord }.filter { it.productId in live }.mapTo(ArrayList()) { listing ->
                val status = when {
                    listing.delistedOn == null -> ListingStatus.ACTIVE
                    listing.status == ListingStatus.SOLD_OUT.code -> ListingStatus.SOLD_OUT
                    else -> ListingStatus.UNLISTED
                }
                val price = listing.price?.let { Aggregate(it, listing.currency) }
                ListingNode(listing.id, listing.productId, listing.platformId, status, LocalDate.parse(listing.listedOn),
                    listing.delistedOn?.let { LocalDate.parse(it) }, price)
            },
            platforms.mapTo(ArrayList()) { val p = it as PlatformRow; PlatformNode(p.id, p.name, p.sortKey, p.archivedAt) },
        )
    }
}
