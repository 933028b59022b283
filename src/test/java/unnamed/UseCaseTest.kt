/*
 * Checks the app's use cases against the database's implementation class, with the services wired
 * by hand around its DAOs. A clock fixed at noon UTC on a single day drives all of them. Tests
 * cover buying into new or existing products, editing lots, listing and unlisting, and recording,
 * editing and deleting sales. They also cover refusing bad input with every broken rule at once,
 * merging, deleting and restoring products, managing platforms and the product edit form. Jobs
 * that take their own continuation are run through drive.
 */
package unnamed

import dev.sebpok.resellbook.core.database.RbDatabase_Impl
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UseCaseTest {
    private val db = RbDatabase_Impl(RuntimeEnvironment.getApplication(), null)
    /**
     * Listing and delisting days, archive times and future-date checks all come from this fixed
     * instant.
     */
    private val clock = Clock.fixed(Instant.parse("2024-03-15T12:00:00Z"), ZoneOffset.UTC)
    private val today = SettingsProvider(clock)
    /**
     * One stock instance is shared by orders, purchases and listings, so sales recorded through
     * orders reach their stock checks.
     */
    private val stock = SessionStore(db.purchaseLotDao(), db.saleDao(), db.listingDao(), clock, today)
    private val services = ServiceContext(db.productDao(), db.purchaseLotDao(), db.saleDao(), db.listingDao(), clock, today, AppConfig())
    private val orders = OrderValidator(db.productDao(), db.purchaseLotDao(), db.saleDao(), db.platformDao(), stock,
        db.listingDao(), AppConfig(), clock, today)

    /**
     * Two OfferLoaders over different DAOs: the tests use purchases for lots and listings for
     * listings.
     */
    private val purchases = OfferLoader(db.productDao(), db.purchaseLotDao(), db.saleDao(), stock, {}, AppConfig(), clock, today)
    private val listings = OfferLoader(db.productDao(), db.platformDao(), db.listingDao(), stock, {}, AppConfig(), clock, today)

    @After
    fun close() = db.close()

    /** Runs a job that takes its continuation, as the coroutine machinery calls it. */
    private suspend fun drive(job: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { job(it) }

    /**
     * Runs a StoreQuery for the key through performSuspending and casts the result to a list.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun rows(key: String, opcode: Int) = performSuspending(StoreQuery(key, opcode.toByte()), db, true, false) as List<Any>

    private suspend fun product(id: String, name: String, note: String? = null) =
        db.productDao().insert(ProductEntity(id, name, name.lowercase(), note, null, 1L, 1L, null))

    private suspend fun lot(id: String, productId: String, quantity: Int, boughtOn: String = "2024-03-01") =
        db.purchaseLotDao().save(ListEntry(id, productId, quantity, 3000L, "EUR", boughtOn, null, null, 1L, 1L, null))

    private suspend fun listing(id: String, productId: String, platformId: String) =
        db.listingDao().add(ItemRecord(id, productId, platformId, "2024-03-02", 1500L, "EUR", null, null, null, 1L, 1L, null))

    /**
     * Every sale takes price 2500, fee 100, shipping 300 and a note padded with spaces.
     */
    private fun sale(lotId: String, quantity: Int, platformId: String? = "f1", date: String = "2024-03-10") =
        RequestRow(lotId, platformId, quantity, 2500L, 100L, 300L, LocalDate.parse(date), " quick ", PaymentMethod.PLATFORM)

    private fun eur(amount: Long) = Aggregate(amount, "EUR")

    /**
     * The supplier is padded with spaces to check that it is stored trimmed.
     */
    private fun purchase(productId: String?, name: String, quantity: Int, boughtOn: String = "2024-03-01") =
        LotRequest(productId, name, quantity, eur(3000L), LocalDate.parse(boughtOn), " flea market ", null)

    @Test
    fun aPurchaseOfANewProductCreatesItAndBuyingMoreAddsALot() = runBlocking {
        // The padded name is stored trimmed, with a lowercased key.
        val first = (purchases.resolveOffer(purchase(null, " Lamp ", 3)) as OpSuccess).value as SaveOutcome
        assertTrue(first.productCreated)
        assertEquals(listOf("Lamp", "lamp"), db.productDao().findProduct(first.productId)!!.let { listOf(it.name, it.nameKey) })
        val lot = db.purchaseLotDao().findPurchaseLot(first.lotId)!!
        assertEquals(listOf(3, 3000L, "2024-03-01", "flea market"), listOf(lot.quantity, lot.priceAmount, lot.purchaseDate, lot.supplier))

        val more = (purchases.resolveOffer(purchase(first.productId, "", 2)) as OpSuccess).value as SaveOutcome
        assertEquals(listOf(first.productId, false), listOf(more.productId, more.productCreated))
        // A purchase by the name of a live product buys more of it.
        assertEquals(first.productId, ((purchases.resolveOffer(purchase(null, "LAMP", 1)) as OpSuccess).value as SaveOutcome).productId)
        assertEquals(3, rows(first.productId, 23).size)

        // All five errors come back in one set: blank name, quantity 0, negative cost, a lowercase
        // currency code and a date one day after the clock's.
        assertEquals(OpFailure(setOf(FieldError.NAME_BLANK, FieldError.QUANTITY_INVALID, FieldError.COST_NEGATIVE, FieldError.CURRENCY_INVALID,
            FieldError.DATE_IN_FUTURE)), purchases.resolveOffer(LotRequest(null, " ", 0, Aggregate(-1L, "eur"), LocalDate.parse("2024-03-16"), null, null)))
        assertEquals(OpFailure(setOf(FieldError.PRODUCT_NOT_FOUND)), purchases.resolveOffer(purchase("nope", "", 1)))
    }

    @Test
    fun aLotIsLoadedAndEditedWithinWhatItsSalesHold() = runBlocking {
        val bought = (purchases.resolveOffer(purchase(null, "Lamp", 3)) as OpSuccess).value as SaveOutcome
        orders.validateOrder(null, sale(bought.lotId, 2, null))
        // The lot still reports the 3 it was bought with after 2 are sold.
        assertEquals(3, (purchases.fetchProduct(bought.lotId) as PurchaseLotNode).quantity)

        // Quantity 1 is below the 2 sold, USD differs from the sale's EUR, and the new date falls
        // a day after the sale.
        assertEquals(OpFailure(setOf(FieldError.QUANTITY_BELOW_SOLD, FieldError.CURRENCY_LOCKED_BY_SALES, FieldError.DATE_AFTER_SALE)),
            purchases.saveLotInfo(bought.lotId, LotRequest(null, "", 1, Aggregate(100L, "USD"), LocalDate.parse("2024-03-11"), null, null)))
        // Quantity 2 equals what was sold and the earlier date stays before the sale, so this edit
        // passes.
        assertEquals(OpSuccess(Unit), purchases.saveLotInfo(bought.lotId, purchase(null, "", 2, "2024-02-01")))
        assertEquals(listOf(2, "2024-02-01"), db.purchaseLotDao().findPurchaseLot(bought.lotId)!!.let { listOf(it.quantity, it.purchaseDate) })
        assertEquals(OpFailure(setOf(FieldError.LOT_NOT_FOUND)), purchases.saveLotInfo("nope", purchase(null, "", 2)))
        assertNull(purchases.fetchProduct("nope"))
    }

    @Test
    fun aProductIsListedAndUnlistedAndListingIsRefusedWhenGoneOrOutOfStock() = runBlocking {
        product("p1", "Lamp")
        lot("l1", "p1", 1)
        db.platformDao().upsert(PlatformRow("f1", "Vinted", "vinted", "a", null, 1L, 1L))
        // f2's fifth value is archivedAt, so listing on it is refused as if the platform were
        // missing.
        db.platformDao().upsert(PlatformRow("f2", "eBay", "ebay", "b", 1L, 1L, 1L))

        val listed = StockAvailabilityCheck(listings, "p1", true, "f1", eur(1500L))() as PriceQuantityResult
        // Listing again on the same platform changes the asking price of the same listing.
        assertEquals(listed, StockAvailabilityCheck(listings, "p1", true, "f1", eur(1200L))())
        val active = rows("p1", 9).single() as ItemRecord
        assertEquals(listOf(listed.listingId, "2024-03-15", 1200L), listOf(active.id, active.listedOn, active.price))
        assertEquals(UnitObject.INSTANCE, StockAvailabilityCheck(listings, "p1", false, "f1", null)())
        val ended = rows("p1", 11).single() as ItemRecord
        // Unlisting stamps the clock's day and the status unlisted on the same row.
        assertEquals(listOf("2024-03-15", "unlisted"), listOf(ended.delistedOn, ended.status))

        assertEquals(PlatformNotFound, StockAvailabilityCheck(listings, "p1", true, "f2", null)())
        assertEquals(PlatformNotFound, StockAvailabilityCheck(listings, "p1", true, "nope", null)())
        // A negative price yields ResultUtil.NONE rather than one of the named refusals.
        assertEquals(ResultUtil.NONE, StockAvailabilityCheck(listings, "p1", true, "f1", eur(-1L))())
        assertEquals(ProductNotFound, StockAvailabilityCheck(listings, "nope", true, "f1", null)())
        orders.validateOrder(null, sale("l1", 1, null))
        // The lot's only unit was sold through orders, so nothing is left to list.
        assertEquals(OutOfStock, StockAvailabilityCheck(listings, "p1", true, "f1", null)())
    }

    @Test
    fun aSaleIsRecordedRefusedWhenTooLargeEditedAndDeletedAndSellingOutEndsTheListing() = runBlocking {
        product("p1", "Lamp")
        lot("l1", "p1", 3)
        db.platformDao().upsert(PlatformRow("f1", "Vinted", "vinted", "a", null, 1L, 1L))
        listing("i1", "p1", "f1")

        val id = (orders.validateOrder(null, sale("l1", 2)) as OrderSuccess).id
        // The saved sale carries EUR, the lot's currency, though the request names none; its note
        // is stored trimmed.
        val saved = db.saleDao().findById(id)!!
        assertEquals(listOf(2, "EUR", "platform", "2024-03-10", "quick"),
            listOf(saved.quantity, saved.currency, saved.paymentMethod, saved.soldOn, saved.note))
        // With 2 of 3 sold only 1 unit is left, so another 2 is refused.
        assertEquals(OrderFailure(setOf(OrderIssue.NOT_ENOUGH_STOCK)), orders.validateOrder(null, sale("l1", 2)))

        // The edited sale's own units count as free again: 3 fit.
        assertEquals(OrderSuccess(id), orders.validateOrder(saved, sale("l1", 3)))
        assertEquals(3, db.saleDao().findById(id)!!.quantity)
        val ended = rows("p1", 11).single() as ItemRecord
        // Selling all 3 ends the active listing with status sold_out, the clock's day and the
        // sale's id in externalId.
        assertEquals(listOf("2024-03-15", "sold_out", id), listOf(ended.delistedOn, ended.status, ended.externalId))

        // Deleting the sale brings its units back, and the listing that it ended is active again.
        assertEquals(SaleDeletedEvent(id), stock.deleteSale(id))
        assertEquals(listOf("i1"), rows("p1", 9).map { (it as ItemRecord).id })
        assertEquals(3, stock.saveLotInfo("p1").single().remaining())
        // Deleting the same sale again returns null.
        assertNull(stock.deleteSale(id))
    }

    @Test
    fun aSaleIsRefusedForEachRuleItBreaks() = runBlocking {
        product("p1", "Lamp")
        lot("l1", "p1", 3)
        // Each field breaks one rule: quantity 0, negative price and fee, shipping of
        // 100,000,000,000 minor units, a day after the clock, a 501-character note and an unknown
        // platform. All seven issues come back together.
        val bad = RequestRow("l1", "nope", 0, -1L, -1L, 100_000_000_000L, LocalDate.parse("2024-03-16"), "x".repeat(501),
            PaymentMethod.CASH)
        assertEquals(OrderFailure(setOf(OrderIssue.PLATFORM_NOT_FOUND, OrderIssue.QUANTITY_INVALID, OrderIssue.PRICE_NEGATIVE,
            OrderIssue.FEE_NEGATIVE, OrderIssue.AMOUNT_TOO_LARGE, OrderIssue.DATE_IN_FUTURE, OrderIssue.TEXT_TOO_LONG)),
            orders.validateOrder(null, bad))
        // A sale dated before the lot's purchase is refused on that rule alone.
        assertEquals(OrderFailure(setOf(OrderIssue.DATE_BEFORE_PURCHASE)), orders.validateOrder(null, sale("l1", 1, null, "2024-02-01")))

        // A lot of a deleted product is gone.
        db.productDao().insert(ProductEntity("p1", "Lamp", "lamp", null, null, 1L, 2L, 2L))
        assertEquals(OrderFailure(setOf(OrderIssue.LOT_NOT_FOUND)), orders.validateOrder(null, sale("l1", 1, null)))
    }

    @Test
    fun aMergedProductHandsItsLotsSalesAndListingsToTheSurvivor() = runBlocking {
        // pA carries the note brass and pB none. pA has a lot with one sale and listings on f1 and
        // f2, and pB one listing on f1.
        product("pA", "Lamp", "brass")
        product("pB", "Lamp ")
        lot("a1", "pA", 2)
        lot("b1", "pB", 1)
        listing("iA", "pA", "f1")
        listing("iA2", "pA", "f2")
        listing("iB", "pB", "f1")
        orders.validateOrder(null, sale("a1", 1, null))

        // The merge job runs inside a database transaction through drive; true means pA was merged
        // into pB.
        assertEquals(true, drive { db.runInTransaction(it, ListSyncJob(it, services, "pA", "pB")) })
        assertEquals(setOf("a1", "b1"), rows("pB", 23).map { (it as ListEntry).id }.toSet())
        assertEquals("pB", (rows("pB", 25).single() as ChangeRecord).productId)
        // The survivor already lists on f1, so the merged listing there ends; the one on f2 stays active.
        val listings = rows("pB", 11).associateBy { (it as ItemRecord).id }
        assertEquals(listOf("2024-03-15", "unlisted"), (listings["iA"] as ItemRecord).let { listOf(it.delistedOn, it.status) })
        assertEquals(setOf("iA2", "iB"), rows("pB", 9).map { (it as ItemRecord).id }.toSet())
        // pB had no note, so it takes pA's, and pA is left with deletedAt set.
        assertEquals("brass", db.productDao().findProduct("pB")!!.note)
        assertTrue(db.productDao().findProduct("pA")!!.deletedAt != null)

        // Nothing is merged into itself or into a deleted product.
        assertEquals(false, drive { db.runInTransaction(it, ListSyncJob(it, services, "pB", "pB")) })
        // pA was deleted by the merge, so merging into it is refused.
        assertEquals(false, drive { db.runInTransaction(it, ListSyncJob(it, services, "pB", "pA")) })
    }

    @Test
    fun aProductIsDeletedAndRestoredWithItsEvents() = runBlocking {
        product("p1", "Lamp")
        val repository = Repository(services, EventQueue())
        // As asserted, the job built with 0 marks p1 deleted and emits ConfigKeyEvent, and the one
        // built with 1 clears deletedAt.
        drive { ConfigCheckJob(repository, "p1", it, 0).invoke(null, it) }
        assertTrue(db.productDao().findProduct("p1")!!.deletedAt != null)
        assertEquals(ConfigKeyEvent("p1"), repository.events.flow.first())

        drive { ConfigCheckJob(repository, "p1", it, 1).invoke(null, it) }
        assertNull(db.productDao().findProduct("p1")!!.deletedAt)
        // A live product is not restored again.
        drive { ConfigCheckJob(repository, "p1", it, 1).invoke(null, it) }
        // The third run finds no deleted p1 and reports NOT_FOUND.
        assertEquals(RestoreStatusEvent(RestoreStatus.NOT_FOUND), repository.events.flow.first())
    }
    /**
     * Reads the platform rows through a PlatformMapper in the order the tests check, which move()
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun platforms() = performSuspending({ PlatformMapper(24).apply(it) }, db, true, false) as List<PlatformRow>

    @Test
    fun aPlatformIsAddedRenamedMovedAndArchivedAndBadNamesAreRefused() = runBlocking {
        val model = PlatformViewModel(db.platformDao(), AppConfig(), clock)
        // The typed name sits in query until addPlatform succeeds, which clears query to an empty
        // string and stores the name trimmed.
        model.onNewName(" Vinted ")
        assertEquals(Valid, model.addPlatform(model.query.value))
        assertEquals(Valid, model.addPlatform("eBay"))
        assertEquals("", model.query.value)
        // Inner runs of spaces are collapsed, so "Vinted  PL" is stored with a single space.
        assertEquals(Valid, model.renamePlatform("Vinted", "Vinted  PL"))
        // Moving the second row up one place puts it first.
        assertEquals(Valid, model.move(platforms()[1].id, -1))
        assertEquals(listOf("eBay", "Vinted PL"), platforms().map { it.name })
        val vinted = platforms()[1]
        assertEquals(Valid, model.setArchived(vinted.id, true))
        // The archived row's archivedAt is the fixed clock's instant in epoch milliseconds, while
        // the other stays null.
        assertEquals(listOf(null, 1710504000000L), platforms().map { it.archivedAt })

        assertEquals(Invalid(PlatformNameError.BLANK), model.addPlatform("  "))
        assertEquals(PlatformNameError.BLANK, model.selection.value)
        assertEquals(Invalid(PlatformNameError.TOO_LONG), model.addPlatform("x".repeat(41)))
        // An archived platform keeps its name.
        assertEquals(Invalid(PlatformNameError.TAKEN), model.addPlatform("vinted pl"))
        assertEquals(Invalid(PlatformNameError.TAKEN), model.renamePlatform("eBay", "VINTED PL"))
        // The refusal is also emitted on the model's events.
        assertEquals(Invalid(PlatformNameError.TAKEN), model.events.flow.first())
        assertEquals(Invalid(PlatformNameError.GONE), model.renamePlatform("Vinted", "Vinted"))
        assertEquals(Invalid(PlatformNameError.GONE), model.setArchived("nope", true))
        // None of the refused calls added a row.
        assertEquals(2, platforms().size)
    }
    @Test
    fun aProductIsCreatedWithItsLotAndEditedAndBadFieldsAreRefused() = runBlocking {
        val repository = Repository(services, EventQueue())
        val photos = ProductPhotos(Store(RuntimeEnvironment.getApplication(), AppConfig()), services)
        // Runs the model's save flow once through drive with an empty ProductForm; results are
        // read from its events and fieldErrors.
        suspend fun save(model: ProductEditViewModel, input: ProductInput) =
            drive { ProductValidationFlow(model, input, ProductForm(null), it).invoke(null, it) }

        val create = ProductEditViewModel(EditArgs(null), repository, photos)
        save(create, ProductInput(" Lamp ", "brass", 2, Aggregate(2000L, "EUR"), LocalDate.parse("2024-03-01"), null))
        val created = create.events.flow.first() as SavedProduct
        // Saving a new product with a quantity also creates its first lot.
        assertEquals(listOf(true, false), listOf(created.lotCreated, created.updated))
        assertEquals("Lamp", db.productDao().findProduct(created.id)!!.name)
        assertEquals(2, (rows(created.id, 23).single() as ListEntry).quantity)
        // Quantity 0 and a date a day after the clock fill the second and fifth slots of the error
        // state, and the rest stay null.
        save(create, ProductInput("Vase", null, 0, Aggregate(100L, "EUR"), LocalDate.parse("2024-03-16"), null))
        assertEquals(FieldErrorState(null, FieldError.QUANTITY_INVALID, null, null, FieldError.DATE_IN_FUTURE, null, null),
            create.fieldErrors.value)

        val edit = ProductEditViewModel(EditArgs(created.id), repository, photos)
        save(edit, ProductInput("  ", null, null, null, null, null))
        assertEquals(FieldErrorState(FieldError.NAME_BLANK, null, null, null, null, null, null), edit.fieldErrors.value)
        // The edit changes only product fields, and the null note clears the earlier brass.
        save(edit, ProductInput("Brass lamp", null, null, null, null, null))
        assertEquals(SavedProduct(created.id, false, true), edit.events.flow.first())
        assertEquals(listOf("Brass lamp", null), db.productDao().findProduct(created.id)!!.let { listOf(it.name, it.note) })
    }
}
