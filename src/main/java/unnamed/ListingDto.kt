package unnamed

/** Backup form of a listings row; ListingDtoSerializer reads and writes it. */
data class ListingDto(
    @JvmField val id: String,
    @JvmField val productId: String,
    @JvmField val platformId: String,
    @JvmField val listedOn: String,
    @JvmField val askingPriceMinor: Long?,
    @JvmField val currency: String?,
    @JvmField val endedOn: String?,
    @JvmField val endReason: String?,
    @JvmField val endedById: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
) {
    /**
     * The decoder's constructor: bit i of seen is set when element i was read. The ids, listedOn,
     * createdAt and updatedAt (mask 0x60F) are required; an absent optional element is null.
     */
    constructor(
        seen: Int, id: String?, productId: String?, platformId: String?, listedOn: String?, askingPriceMinor: Long?,
        currency: String?, endedOn: String?, endReason: String?, endedById: String?, createdAt: Long, updatedAt: Long,
        deletedAt: Long?,
    ) : this(
        requireSeen(seen, id), productId!!, platformId!!, listedOn!!, askingPriceMinor, currency, endedOn, endReason,
        endedById, createdAt, updatedAt, deletedAt,
    )
}

private fun requireSeen(seen: Int, id: String?): String {
    if (seen and 0x60F != 0x60F) {
        CoroutineUtil.missingFields(seen, 0x60F, ListingDtoSerializer.INSTANCE.descriptor)
    }
    return id!!
}
