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
) {
    companion object {
        /** The compiled form of copy(productId, delistedOn...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copyWith(row: ItemRecord, productId: String?, platformId: String?, listedOn: String?, price: Long?, delistedOn: String?,
                     status: String?, externalId: String?, updatedAt: Long, deletedAt: Long?, mask: Int) = row.copy(
            productId = kept(mask, 1, row.productId, productId), platformId = kept(mask, 2, row.platformId, platformId),
            listedOn = kept(mask, 3, row.listedOn, listedOn), price = kept(mask, 4, row.price, price),
            delistedOn = kept(mask, 6, row.delistedOn, delistedOn), status = kept(mask, 7, row.status, status),
            externalId = kept(mask, 8, row.externalId, externalId), updatedAt = kept(mask, 10, row.updatedAt, updatedAt),
            deletedAt = kept(mask, 11, row.deletedAt, deletedAt),
        )
    }
}
