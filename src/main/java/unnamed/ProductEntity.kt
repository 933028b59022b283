package unnamed

/** A row of the products table. A set [deletedAt] marks a soft-deleted product. */
data class ProductEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val nameKey: String,
    @JvmField val note: String?,
    @JvmField val photoFile: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
)
