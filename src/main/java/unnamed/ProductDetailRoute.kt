package unnamed

/** The product detail screen of the product [id], as a navigation route. */
data class ProductDetailRoute(@JvmField val id: String)
