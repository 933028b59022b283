package unnamed

/** A row of the platforms table, listed in [sortKey] order; an archived platform has [archivedAt] set. */
data class PlatformRow(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val nameKey: String,
    @JvmField val sortKey: String,
    @JvmField val archivedAt: Long?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
