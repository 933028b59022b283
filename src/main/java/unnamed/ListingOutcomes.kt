package unnamed

// The outcomes of listing a product on a platform (StockAvailabilityCheck).

/** The product is missing or deleted. */
object ProductNotFound

/** The platform is missing or archived. */
object PlatformNotFound

/** Nothing of the product is left to sell. */
object OutOfStock

/** The product is listed, by the listing [listingId]. */
data class PriceQuantityResult(@JvmField val listingId: String)
