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
) {
    companion object {
        /** The compiled form of copy(name, note...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copyWith(row: ProductEntity, name: String?, nameKey: String?, note: String?, photoFile: String?, updatedAt: Long,
                     deletedAt: Long?, mask: Int) = row.copy(
            name = kept(mask, 1, row.name, name), nameKey = kept(mask, 2, row.nameKey, nameKey), note = kept(mask, 3, row.note, note),
            photoFile = kept(mask, 4, row.photoFile, photoFile), updatedAt = kept(mask, 6, row.updatedAt, updatedAt),
            deletedAt = kept(mask, 7, row.deletedAt, deletedAt),
        )
    }
}
