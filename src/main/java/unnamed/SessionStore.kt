package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import java.time.Clock
import java.time.LocalDate

/** Today's date by [clock], as the use cases stamp and check their dates. */
class SettingsProvider(private val clock: Clock) {
    fun today(): LocalDate = LocalDate.now(clock)
}

/**
 * The stock of each product: its live lots with the units that its live sales took. A product whose stock runs
 * out has its active listings ended as sold out.
 */
class SessionStore(
    private val lots: RecordSource,
    private val sales: ChangeNotifier,
    private val listings: EventBus,
    private val clock: Clock,
    private val settings: SettingsProvider,
) {
    /** The live lots of [productId], each with the units sold from it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveLotInfo(productId: String): List<LotStock> {
        val lotRows = performSuspending(StoreQuery(productId, 23), lots.source, true, false) as List<ListEntry>
        val saleRows = performSuspending(StoreQuery(productId, 25), sales.source, true, false) as List<ChangeRecord>
        return GraphSupport.lotRows(lotRows.mapTo(ArrayList()) { toDomain(it) }, saleRows.mapTo(ArrayList()) { it.toModel() })
    }

    /** After the lot [lotId] of [productId] was edited. */
    suspend fun store(productId: String, lotId: String) = endListingsIfSoldOut(productId, null)

    /** After the sale [saleId] of [productId] was saved: the listings that it sells out name it as their end. */
    suspend fun applySale(productId: String, saleId: String) = endListingsIfSoldOut(productId, saleId)

    /** Deletes the live sale [saleId]: its units are back in stock, so the listings that it ended are active again. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteSale(saleId: String): SaleDeletedEvent? {
        val sale = sales.findById(saleId)?.takeIf { it.deletedAt == null } ?: return null
        val now = clock.millis()
        sales.source.withTransaction {
            sales.upsert(sale.copy(updatedAt = now, deletedAt = now))
            for (listing in performSuspending(StoreQuery(saleId, 10), listings.source, true, false) as List<ItemRecord>) {
                listings.add(listing.copy(delistedOn = null, status = null, externalId = null, updatedAt = now))
            }
        }
        return SaleDeletedEvent(saleId)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun endListingsIfSoldOut(productId: String, endedBy: String?) {
        if (saveLotInfo(productId).sumOf { it.remaining() } > 0) return
        val now = clock.millis()
        val active = performSuspending(StoreQuery(productId, 9), listings.source, true, false) as List<ItemRecord>
        for (listing in active) {
            listings.add(listing.copy(delistedOn = settings.today().toString(), status = ListingStatus.SOLD_OUT.code,
                externalId = endedBy, updatedAt = now))
        }
    }
}

/** What the products' use cases work with: the four DAOs, the clock, today's date ([idGenerator]) and the ids. */
class ServiceContext(
    @JvmField val listDao: RecordStore,
    @JvmField val itemDao: RecordSource,
    @JvmField val attachmentDao: ChangeNotifier,
    @JvmField val shareDao: EventBus,
    @JvmField val clock: Clock,
    @JvmField val idGenerator: SettingsProvider,
    @JvmField val ids: AppConfig,
) {
    val database: RbDatabase_Impl get() = listDao.database
}
