package unnamed

/**
 * A row of the listings table: a product offered on a platform since [listedOn], at an asking [price] (minor
 * units of [currency]) when one is given. An ended listing has [delistedOn] set, [status] says why (the
 * end-reason code, e.g. "unlisted"), and [externalId] names the sale that ended it, if one did.
 */
data class ItemRecord(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val platformId: String,
    @JvmField val listedOn: String,
    @JvmField val price: Long?,
    @JvmField val currency: String?,
    @JvmField val delistedOn: String?,
    @JvmField val status: String?,
    @JvmField val externalId: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
)
