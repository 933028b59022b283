/*
 * Converts between the database and a versioned JSON document in both directions. Export reads
 * every table in one database call, then serialises through ExportCoroutine on Dispatchers.IO into
 * a stream from the content resolver. Import reads the text on Dispatchers.IO, checks the version,
 * decodes the document, validates it with rejection and only then writes inside withTransaction.
 * Failures to read or write the document come back as result values rather than exceptions:
 * ExportResult(false) or ImportUnreadable.
 */
package unnamed

import android.content.Context
import android.net.Uri
import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The book's JSON backup. [exportTo] writes every row of the six tables, soft-deleted ones too, as an
 * [ImportDocument] to a document the user picked. [importFrom] reads one back and, unless it refuses it,
 * writes its rows in one transaction, each replacing the row of the same id.
 */
class BookSalesImporter(private val context: Context, private val db: RbDatabase_Impl) {
    /** The Json that ExportCoroutine writes with: indented, four spaces a level. */
    @JvmField val json = Json(true)

    suspend fun exportTo(uri: Uri): ExportResult = try {
        // All rows are read before the document is opened; any exception other than IOException or
        // SecurityException, from either step, propagates to the caller.
        val document = db.perform(true, true) { readDocument(it) }
        // A null stream becomes an IOException, so it ends in the same ExportResult(false) as
        // other write failures.
        val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
        @Suppress("UNCHECKED_CAST")
        val write = ExportCoroutine(stream, this, document, null) as suspend CoroutineScope.() -> Any?
        stream.use { withContext(Dispatchers.IO, write) }
        ExportResult(true)
    } catch (e: IOException) {
        ExportResult(false)
    } catch (e: SecurityException) {
        ExportResult(false)
    }

    suspend fun importFrom(uri: Uri): ImportResult = ImportResult(outcomeOf(uri))

    private suspend fun outcomeOf(uri: Uri): ImportOutcome {
        val document = try {
            val text = withContext(Dispatchers.IO) {
                // A provider that returns no stream yields null, which the elvis turns into
                // ImportUnreadable.
                context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            } ?: return ImportUnreadable
            val tree = json.parseToJsonElement(text)
            // The version is read from the raw tree before full decoding, so a newer file is
            // reported as ImportTooNew rather than failing to decode; a missing or non-numeric
            // version gives null, and decoding goes ahead.
            val version = ((tree as? OptionMap)?.fields?.get("version") as? JsonLiteral)?.content?.toIntOrNull()
            if (version != null && version > ImportDocument.VERSION) return ImportTooNew
            json.decodeFromJsonElement(ImportDocument.serializer(), tree) as ImportDocument
        } catch (e: IOException) {
            return ImportUnreadable
        } catch (e: SecurityException) {
            return ImportUnreadable
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from any step in the try, parsing and decoding included,
            // counts as unreadable.
            return ImportUnreadable
        }
        rejection(document)?.let { return ImportRejected(it) }
        // A document with no products and no lots writes nothing at all, even if it has platforms,
        // listings, sales or settings.
        if (document.products.isEmpty() && document.purchaseLots.isEmpty()) return ImportDone(0, 0)
        db.withTransaction { write(document) }
        return ImportDone(document.products.size, document.purchaseLots.size)
    }

    /** Why the document may not be written, or null when it may. */
    private fun rejection(document: ImportDocument): ImportRejection? {
        val products = document.products.map { it.id }.toSet()
        val lots = document.purchaseLots.associateBy { it.id }
        val platforms = document.platforms.map { it.id }.toSet()
        val sales = document.sales.map { it.id }.toSet()
        // Each lot needs a known product, a positive quantity and a valid day. Each sale needs a
        // lot of the same product, a positive quantity, a valid day, a known platform or none, and
        // a known payment code. Each listing needs a known product and platform, valid days and,
        // if set, an ending sale that is in the document.
        val valid = document.purchaseLots.all { it.productId in products && it.quantity > 0 && isDay(it.boughtOn) } &&
            document.sales.all { sale ->
                lots[sale.lotId]?.productId == sale.productId && sale.quantity > 0 && isDay(sale.soldOn) &&
                    (sale.platformId == null || sale.platformId in platforms) &&
                    PaymentMethod.values().any { it.code == sale.paymentMethod }
            } &&
            document.listings.all {
                it.productId in products && it.platformId in platforms && isDay(it.listedOn) &&
                    (it.endedOn == null || isDay(it.endedOn)) && (it.endedById == null || it.endedById in sales)
            }
        if (!valid) return ImportRejection.INVALID
        // Only live sales count, summed per lot, and only live lots are checked: a lot of quantity
        // 3 with live sales of 2 and 2 sums to 4 and is refused as WOULD_OVERSELL, while a deleted
        // sale of 5 against it adds nothing.
        val sold = document.sales.filter { it.deletedAt == null }.groupBy { it.lotId }.mapValues { (_, of) -> of.sumOf { it.quantity } }
        return if (document.purchaseLots.any { it.deletedAt == null && (sold[it.id] ?: 0) > it.quantity }) ImportRejection.WOULD_OVERSELL else null
    }

    /**
     * True only when LocalDate.parse accepts the text as an ISO yyyy-MM-dd day that exists; any
     * DateTimeParseException gives false.
     */
    private fun isDay(text: String) = try {
        LocalDate.parse(text)
        true
    } catch (e: DateTimeParseException) {
        false
    }

    private suspend fun write(document: ImportDocument) {
        // Each table is written after the tables its rows point to by product, lot and platform
        // id.
        document.products.forEach {
            db.productDao().insert(ProductEntity(it.id, it.name, it.nameKey, it.note, it.photoFile, it.createdAt, it.updatedAt, it.deletedAt))
        }
        document.purchaseLots.forEach {
            // Field names differ between DTO and entity but pair by position: totalCostMinor,
            // boughtOn and source here match priceAmount, purchaseDate and supplier on export.
            db.purchaseLotDao().save(ListEntry(it.id, it.productId, it.quantity, it.totalCostMinor, it.currency, it.boughtOn,
                it.source, it.note, it.createdAt, it.updatedAt, it.deletedAt))
        }
        document.platforms.forEach {
            db.platformDao().upsert(PlatformRow(it.id, it.name, it.nameKey, it.sortKey, it.archivedAt, it.createdAt, it.updatedAt))
        }
        document.listings.forEach {
            db.listingDao().add(ItemRecord(it.id, it.productId, it.platformId, it.listedOn, it.askingPriceMinor, it.currency,
                it.endedOn, it.endReason, it.endedById, it.createdAt, it.updatedAt, it.deletedAt))
        }
        document.sales.forEach {
            db.saleDao().upsert(ChangeRecord(it.id, it.productId, it.lotId, it.platformId, it.quantity, it.priceMinor, it.feeMinor,
                it.shippingMinor, it.currency, it.paymentMethod, it.soldOn, it.note, it.createdAt, it.updatedAt, it.deletedAt))
        }
        document.settings.forEach { db.settingsDao().upsert(SettingEntity(it.key, it.value, it.updatedAt)) }
    }

    /**
     * Every row of the six tables, read on the database thread: products, lots and sales through
     * QueryDispatcher's all-rows kinds (1, 7, 12), platforms through PlatformMapper.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readDocument(connection: DbConnection) = ImportDocument(
        ImportDocument.VERSION,
        (QueryDispatcher(1).apply(connection) as List<ProductEntity>).map {
            ProductDto(it.id, it.name, it.nameKey, it.note, it.photoFile, it.createdAt, it.updatedAt, it.deletedAt)
        },
        (QueryDispatcher(7).apply(connection) as List<ListEntry>).map {
            PurchaseLotDto(it.id, it.productId, it.quantity, it.priceAmount, it.currency, it.purchaseDate, it.supplier, it.note,
                it.createdAt, it.updatedAt, it.deletedAt)
        },
        (PlatformMapper(24).apply(connection) as List<PlatformRow>).map {
            PlatformDto(it.id, it.name, it.nameKey, it.sortKey, it.archivedAt, it.createdAt, it.updatedAt)
        },
        connection.rows("listings") {
            // Listings and settings are read column by column through the rows helper rather than
            // through a DAO query.
            ListingDto(text("id"), text("product_id"), text("platform_id"), text("listed_on"), longOrNull("asking_price_minor"),
                textOrNull("currency"), textOrNull("ended_on"), textOrNull("end_reason"), textOrNull("ended_by_id"),
                long("created_at"), long("updated_at"), longOrNull("deleted_at"))
        },
        (QueryDispatcher(12).apply(connection) as List<ChangeRecord>).map {
            SaleDto(it.id, it.productId, it.lotId, it.platformId, it.quantity, it.price, it.fee, it.shipping, it.currency,
                it.paymentMethod, it.soldOn, it.note, it.createdAt, it.updatedAt, it.deletedAt)
        },
        connection.rows("settings") { SettingDto(text("key"), text("value"), long("updated_at")) },
    )

    private fun <T> DbConnection.rows(table: String, row: Row.() -> T): List<T> {
        // The table name is spliced into the SQL inside backticks; here it is always one of two
        // fixed names.
        val statement = prepare("SELECT * FROM `$table`")
        try {
            val rows = ArrayList<T>()
            // Each step makes a Row that wraps the same statement and reads whatever row it
            // currently points at, so values must be taken inside the lambda.
            while (statement.moveToNext()) rows.add(Row(statement).row())
            return rows
        } finally {
            statement.close()
        }
    }

    /** The current row of [statement], its columns by name. */
    private class Row(private val statement: DbStatement) {
        private fun column(name: String) = ColumnLookup.columnIndex(statement, name)

        fun text(name: String): String = statement.getString(column(name))

        /**
         * isNull is checked first, so a NULL column becomes null rather than whatever getString
         * would return for it.
         */
        fun textOrNull(name: String): String? = column(name).let { if (statement.isNull(it)) null else statement.getString(it) }

        fun long(name: String): Long = statement.getLong(column(name))

        fun longOrNull(name: String): Long? = column(name).let { if (statement.isNull(it)) null else statement.getLong(it) }
    }
}
