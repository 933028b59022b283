package unnamed

import java.time.LocalDate

/** The whole inventory in memory: the live products, purchase lots, sales and listings, and all platforms. */
data class ListingGraph(
    @JvmField val productNodes: List<ProductNode>,
    @JvmField val lotNodes: ArrayList<PurchaseLotNode>,
    @JvmField val saleNodes: ArrayList<Sale>,
    @JvmField val listingNodes: ArrayList<ListingNode>,
    @JvmField val platformNodes: ArrayList<PlatformNode>,
)

/** A product in the in-memory graph. */
data class ProductNode(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val note: String?,
    @JvmField val photoFile: String?,
)

/** A platform in the in-memory graph; an archived one has [archivedAt] set. */
data class PlatformNode(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val sortKey: String,
    @JvmField val archivedAt: Long?,
)

/** A listing in the in-memory graph: on sale from [startDate], until [endDate] once it has ended. */
data class ListingNode(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val platformId: String,
    @JvmField val status: ListingStatus,
    @JvmField val startDate: LocalDate,
    @JvmField val endDate: LocalDate?,
    @JvmField val askingPrice: Aggregate?,
)

/** Whether a listing is still on sale, and if not, why it ended; [code] is the end reason the listings table stores. */
enum class ListingStatus(@JvmField val code: String?) {
    ACTIVE(null),
    SOLD_OUT("sold_out"),
    UNLISTED("unlisted");

    fun isEnded(): Boolean = this != ACTIVE
}

/** A listing with its platform, null when the platform is unknown. */
data class ListingPair(@JvmField val listing: ListingNode, @JvmField val platform: PlatformNode?)

/** A sale with its product's name, its platform, its lot's purchase date and the part of the lot's cost it took. */
data class SaleLink(
    @JvmField val sale: Sale,
    @JvmField val title: String,
    @JvmField val platform: PlatformNode?,
    @JvmField val purchaseDate: LocalDate,
    @JvmField val allocatedCost: Aggregate,
) {
    /** The sale, under the name the reports read it by. */
    @JvmField val item: Sale = sale
}

/** The summary of one product: its details and the units still in stock. */
data class Item(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val note: String?,
    @JvmField val photoFile: String?,
    @JvmField val inStock: Int,
)
