/*
 * Creates and edits purchase lots, each tied to a product. resolveOffer validates a LotRequest,
 * finds or creates the product, then saves a new LotRecord. saveLotInfo validates changes against
 * a summary of cached entries, saves a copy of the lot and records it in the session store.
 * fetchProduct maps a live lot to its domain form. The fields are typed Any and are cast inside
 * each method to the types of the second constructor.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.time.Clock
import java.time.LocalDate

class OfferLoader {
    val service: Any
    val repository: Any
    val cache: Any
    val sessionStore: Any
    val refreshing: Any
    val config: Any
    val clock: Any
    val settings: Any

    /**
     * Fills the fields with state cells and float cells; the casts in resolveOffer, fetchProduct
     * and saveLotInfo expect the second constructor's types instead.
     */
    constructor() {
        service = mutableStateOf(false)
        repository = MutableFloatCell(1.0f)
        cache = mutableStateOf(false)
        sessionStore = MutableFloatCell(1.0f)
        refreshing = mutableStateOf(false)
        config = mutableStateOf(Position(Position.DEFAULT))
        clock = mutableStateOf(false)
        settings = mutableStateOf(Tint(Tint.DEFAULT))
    }

    constructor(
        service: PriceService,
        repository: Any,
        cache: Any,
        sessionStore: SessionStore,
        refreshing: RefreshHandler,
        config: AppConfig,
        clock: Clock,
        settings: SettingsProvider,
    ) {
        this.service = service
        this.repository = repository
        this.cache = cache
        this.sessionStore = sessionStore
        this.refreshing = refreshing
        this.config = config
        this.clock = clock
        this.settings = settings
    }

    /**
     * Stores handler objects in the same fields as the second constructor.
     */
    constructor(
        service: PairHandler,
        repository: ValueHandler,
        cache: ValueHandler,
        sessionStore: ValueHandler,
        refreshing: SimpleHandler,
        config: ValueHandler,
        clock: ValueHandler,
        settings: SimpleHandler,
    ) {
        this.service = service
        this.repository = repository
        this.cache = cache
        this.sessionStore = sessionStore
        this.refreshing = refreshing
        this.config = config
        this.clock = clock
        this.settings = settings
    }

    suspend fun resolveOffer(request: LotRequest): Any {
        val ids = config as AppConfig
        val productService = service as PriceService
        // A new lot has no earlier entries, so validation gets a null summary, and any error
        // returns OpFailure before anything is read or written.
        val validation = validateLot(request, (settings as SettingsProvider).today(), null)
        if (validation.errors.isNotEmpty()) {
            return OpFailure(validation.errors)
        }
        // One timestamp serves as both creation and update time for the product and the lot
        // created here.
        val now = (clock as Clock).millis()

        // Without a product id the product is looked up by its code and created when missing.
        val productId = request.name
        val found: ProductEntity?
        if (productId == null) {
            // The code is passed through AggregateError.lookup before the query, and the same
            // value becomes the created product's third field.
            val code = AggregateError.lookup(request.code)
            found = performSuspending(QueryLambda(code, 19), productService.database, true, false) as ProductEntity?
        } else {
            val product = productService.findProduct(productId)
            // A product whose deletedAt is set counts as missing. With an explicit id nothing
            // is created; the call fails instead.
            found = if (product != null && product.deletedAt == null) product else null
            if (found == null) {
                return OpFailure(setOf(FieldError.PRODUCT_NOT_FOUND))
            }
        }

        val product = if (found == null) {
            val created = ProductEntity(
                ids.newId(),
                AggregateError.label(request.code),
                AggregateError.lookup(request.code),
                null,
                null,
                now,
                now,
                null,
            )
            productService.insert(created)
            created
        } else {
            found
        }

        // The lot always gets a new id, even when the product already existed.
        val lotId = ids.newId()
        val price = request.price
        val record = LotRecord(
            lotId,
            product.id,
            request.quantity,
            price.amount,
            price.currency,
            request.purchaseDate.toString(),
            normalizeText(request.supplier),
            normalizeText(request.note),
            now,
            now,
            null,
        )
        (repository as OfferRepository).save(record)
        // The flag is true only when the product was inserted here; for example, a null name with
        // no matching code gives SaveOutcome(newId, lotId, true).
        return OpSuccess(SaveOutcome(product.id, lotId, found == null))
    }

    suspend fun fetchProduct(name: String): Any? {
        // The name argument is used as the lot id for the lookup.
        val wrapper = (repository as OfferRepository).findPurchaseLotById(name)
        // A lot whose deletedAt is set is treated as absent, the same rule saveLotInfo applies.
        if (wrapper == null || wrapper.deletedAt != null) {
            return null
        }
        return toDomain(wrapper)
    }

    suspend fun saveLotInfo(name: String, request: LotRequest): Any {
        val offers = repository as OfferRepository
        val current = offers.findPurchaseLotById(name)
        val lot = if (current != null && current.deletedAt == null) current else null
        if (lot == null) {
            return OpFailure(setOf(FieldError.LOT_NOT_FOUND))
        }

        // On an empty list the summary has total 0, and a null earliest date and sale currency.
        val lots = performSuspending(QueryLambda(name, 26), (cache as LotCache).database, true, false) as List<LotEntry>
        // Example: entries with quantities 2 and 3 sold on two dates give total 5, the earlier
        // date and the first entry's currency; LocalDate.parse throws on a soldOn value not in ISO
        // form.
        val summary = LotSummary(
            totalQuantity = lots.sumOf { it.quantity },
            earliestDate = lots.map { LocalDate.parse(it.soldOn) }.minOrNull(),
            saleCurrency = lots.firstOrNull()?.currency,
        )

        // The lot's own productId replaces the request's name, so an edit cannot move a lot to
        // another product; validation also receives the summary.
        val validation = validateLot(
            LotRequest(
                lot.productId,
                request.code,
                request.quantity,
                request.price,
                request.purchaseDate,
                request.supplier,
                request.note,
            ),
            (settings as SettingsProvider).today(),
            summary,
        )
        if (validation.errors.isNotEmpty()) {
            return OpFailure(validation.errors)
        }

        val price = request.price
        // copy keeps id, productId, the creation time and deletedAt unchanged.
        val updated = lot.copy(
            quantity = request.quantity,
            priceAmount = price.amount,
            currency = price.currency,
            purchaseDate = request.purchaseDate.toString(),
            supplier = normalizeText(request.supplier),
            note = normalizeText(request.note),
            updatedAt = (clock as Clock).millis(),
        )
        // The lot is saved before the session store call, so it stays updated even if store
        // throws.
        offers.save(updated)

        (sessionStore as SessionStore).store(lot.productId, name)
        return OpSuccess(Unit)
    }
}
