/*
 * Two read blocks for database queries, each handed the Database as its input. One turns every
 * listings row that isn't soft-deleted into an ItemRecord. The other turns every platforms row
 * into a PlatformRow, ordered by sort_key. Each prepares its statement, looks up column indices by
 * name once, walks the cursor building one record per row, and closes the statement in a finally
 * block.
 */
package unnamed

/** The query block of the observed listings (kind 25): every listing that is not soft-deleted. */
class ListingMapper(kind: Byte) : Mapper {
    override fun apply(input: Any?): Any? {
        // Any input other than a Database fails this cast before a statement is prepared.
        val statement = (input as Database).prepare("SELECT * FROM listings WHERE deleted_at IS NULL")
        try {
            // Indices are looked up by name once, so the loop below doesn't depend on the column
            // order of SELECT *.
            val id = ColumnLookup.columnIndex(statement, "id")
            val productId = ColumnLookup.columnIndex(statement, "product_id")
            val platformId = ColumnLookup.columnIndex(statement, "platform_id")
            val listedOn = ColumnLookup.columnIndex(statement, "listed_on")
            val askingPrice = ColumnLookup.columnIndex(statement, "asking_price_minor")
            val currency = ColumnLookup.columnIndex(statement, "currency")
            val endedOn = ColumnLookup.columnIndex(statement, "ended_on")
            val endReason = ColumnLookup.columnIndex(statement, "end_reason")
            val endedById = ColumnLookup.columnIndex(statement, "ended_by_id")
            val createdAt = ColumnLookup.columnIndex(statement, "created_at")
            val updatedAt = ColumnLookup.columnIndex(statement, "updated_at")
            val deletedAt = ColumnLookup.columnIndex(statement, "deleted_at")
            val rows = ArrayList<ItemRecord>()
            while (statement.moveToNext()) {
                // The ids, listed_on and both timestamps are read as non-null, and the other
                // columns go through the null-aware helpers at the end of this file.
                rows.add(ItemRecord(
                    statement.getString(id), statement.getString(productId), statement.getString(platformId),
                    statement.getString(listedOn), statement.longOrNull(askingPrice), statement.textOrNull(currency),
                    statement.textOrNull(endedOn), statement.textOrNull(endReason), statement.textOrNull(endedById),
                    statement.getLong(createdAt), statement.getLong(updatedAt), statement.longOrNull(deletedAt),
                ))
            }
            return rows
        } finally {
            // This runs on a normal return and also when a read throws, so the statement is closed
            // either way.
            statement.close()
        }
    }
}

/** The query block of the observed platforms (kind 24): all of them, archived ones too, in sort-key order. */
class PlatformMapper(kind: Byte) : Mapper {
    override fun apply(input: Any?): Any? {
        // There is no WHERE clause, so archived platforms are included and only archived_at tells
        // them apart.
        val statement = (input as Database).prepare("SELECT * FROM platforms ORDER BY sort_key")
        try {
            val id = ColumnLookup.columnIndex(statement, "id")
            val name = ColumnLookup.columnIndex(statement, "name")
            val nameKey = ColumnLookup.columnIndex(statement, "name_key")
            val sortKey = ColumnLookup.columnIndex(statement, "sort_key")
            val archivedAt = ColumnLookup.columnIndex(statement, "archived_at")
            val createdAt = ColumnLookup.columnIndex(statement, "created_at")
            val updatedAt = ColumnLookup.columnIndex(statement, "updated_at")
            val rows = ArrayList<PlatformRow>()
            while (statement.moveToNext()) {
                rows.add(PlatformRow(
                    statement.getString(id), statement.getString(name), statement.getString(nameKey), statement.getString(sortKey),
                    statement.longOrNull(archivedAt), statement.getLong(createdAt), statement.getLong(updatedAt),
                ))
            }
            return rows
        } finally {
            statement.close()
        }
    }
}

/**
 * Maps a SQL NULL to null, otherwise the column's text; longOrNull below does the same for
 * numbers.
 */
private fun RowCursor.textOrNull(column: Int): String? = if (isNull(column)) null else getString(column)

private fun RowCursor.longOrNull(column: Int): Long? = if (isNull(column)) null else getLong(column)
