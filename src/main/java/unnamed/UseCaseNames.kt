package unnamed

// The names the use-case files give to the DAOs and rows of the database.

/** The products DAO. */
typealias PriceService = RecordStore

/** The purchase_lots DAO. */
typealias OfferRepository = RecordSource

/** The sales DAO. */
typealias LotCache = ChangeNotifier

/** The platforms DAO. */
typealias PlatformRepository = PlatformSource

/** The listings DAO. */
typealias FeeRepository = EventBus

/** A row of the purchase_lots table. */
typealias LotRecord = ListEntry
typealias ListItem = ListEntry

/** A row of the sales table. */
typealias LotEntry = ChangeRecord
typealias ListAttachment = ChangeRecord

/** A row of the products table. */
typealias ListRecord = ProductEntity

/** A row of the listings table. */
typealias ListShare = ItemRecord

/** A query block of the DAOs, run on the database connection. */
typealias QueryLambda = StoreQuery

/** Told when the book's data was changed by hand; the use cases keep it for their callers. */
typealias RefreshHandler = () -> Unit

/** A copyWith field: [old] when bit [bit] of [mask] is set, else [new]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> kept(mask: Int, bit: Int, old: T, new: Any?): T = if (mask and (1 shl bit) != 0) old else new as T
