/*
 * Checks an inventory database of products, purchase lots, platforms, listings, sales and settings
 * under Robolectric. The tests cover opening a file and validating its schema, reading seeded rows
 * back, replacing a row on a second write, soft deletion, building the product detail from the
 * tables, live updates of the shared store, and table observers. Every database goes through open,
 * so closeAll can close it after each test. book() seeds the one product graph that most tests
 * start from. Suspending DAO calls are driven to completion by await, and query runs a StoreQuery
 * against a database the same way.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import dev.sebpok.resellbook.core.database.RbDatabase_Impl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every database made through open is kept here, so closeAll can close it even when a test
     * fails midway.
     */
    private final List<RbDatabase_Impl> opened = new ArrayList<>();

    /**
     * The fixture rows share ids: both lots, the listing and both sales point at product p1, the
     * listing and sale1 point at platform f1, and each sale points at one lot. The detail test
     * reads lot prices as lot totals: lot1 is 2000 for 4 units and lot2 is 1000 for 2, so each
     * unit costs 500.
     */
    private final ProductEntity product = new ProductEntity("p1", "Lamp", "lamp", "brass", "p1.jpg", 10L, 11L, null);
    private final ListEntry lot1 = new ListEntry("l1", "p1", 4, 2000L, "EUR", "2024-01-05", "flea market", "two dented", 20L, 21L, null);
    private final ListEntry lot2 = new ListEntry("l2", "p1", 2, 1000L, "EUR", "2024-02-01", null, null, 22L, 23L, null);
    private final PlatformRow platform = new PlatformRow("f1", "Vinted", "vinted", "a", null, 30L, 31L);
    private final ItemRecord listing = new ItemRecord("i1", "p1", "f1", "2024-02-03", 1500L, "EUR", null, null, null, 40L, 41L, null);
    /**
     * sale1 sells 2 units of lot1 for 3000, with 300 and 450 that the detail test takes off
     * revenue. sale2 sells 1 unit of lot2 for 900 and has no platform.
     */
    private final ChangeRecord sale1 = new ChangeRecord("s1", "p1", "l1", "f1", 2, 3000L, 300L, 450L, "EUR", "platform", "2024-03-01", "fast", 50L, 51L, null);
    private final ChangeRecord sale2 = new ChangeRecord("s2", "p1", "l2", null, 1, 900L, 0L, 0L, "EUR", "cash", "2024-03-09", null, 52L, 53L, null);

    /**
     * A null name is passed through as is; tests that reopen a file across openings give it a
     * name.
     */
    private RbDatabase_Impl open(String name) {
        RbDatabase_Impl db = new RbDatabase_Impl(context, name);
        opened.add(db);
        return db;
    }

    /**
     * Runs after each test, failures included, and closes every database the test opened, even one
     * the test already closed itself.
     */
    @After
    public void closeAll() {
        for (RbDatabase_Impl db : opened) {
            db.close();
        }
    }

    /** Runs a suspend call, given as its compiled form, to its end. */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    /**
     * Runs a StoreQuery built from key and opcode through performSuspending on db and blocks for
     * its result. The tests depend only on what each opcode returns.
     */
    private Object query(RbDatabase_Impl db, String key, int opcode) throws InterruptedException {
        return await(c -> DatabaseUtilKt.performSuspending(new StoreQuery(key, (byte) opcode), db, true, false, c));
    }

    /**
     * Opens a fresh database and writes the fixture rows one call at a time: the product first,
     * then the lots, the platform, the listing and the sales.
     */
    private RbDatabase_Impl book() throws InterruptedException {
        RbDatabase_Impl db = open(null);
        await(c -> db.productDao().insert(product, c));
        await(c -> db.purchaseLotDao().save(lot1, c));
        await(c -> db.purchaseLotDao().save(lot2, c));
        await(c -> db.platformDao().upsert(platform, c));
        await(c -> db.listingDao().add(listing, c));
        await(c -> db.saleDao().upsert(sale1, c));
        await(c -> db.saleDao().upsert(sale2, c));
        return db;
    }

    @Test
    public void aFreshFileIsCreatedValidatedAndOpenedAgain() throws InterruptedException {
        // A named database survives close, so the second open reads the same file instead of
        // starting empty.
        RbDatabase_Impl first = open("book.db");
        await(c -> first.productDao().insert(product, c));
        // Validating the freshly created schema against the live connection must report it as
        // valid.
        assertTrue(new OpenHelperDelegate(1, "", "") {}.validateSchema(first.getConnection()).isValid);
        first.close();

        RbDatabase_Impl again = open("book.db");
        assertEquals(product, await(c -> again.productDao().findProduct("p1", c)));
    }

    @Test
    public void aFileWithAnotherSchemaIsRefusedWithTheMismatch() {
        // Writes a file at version 1 whose products table has only two columns, so it cannot match
        // the entity the database expects.
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        raw.execSQL("CREATE TABLE products (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL)");
        raw.setVersion(1);
        raw.close();
        try {
            // getConnection must throw an IllegalStateException whose message names the products
            // table with its entity class, followed by the expected shape.
            open("old.db").getConnection();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("products(dev.sebpok.resellbook.core.database.model.ProductEntity).\n Expected:"));
        }
    }

    @Test
    public void aProductWithItsLotsListingAndSalesIsReadBack() throws InterruptedException {
        RbDatabase_Impl db = book();
        assertEquals(product, await(c -> db.productDao().findProduct("p1", c)));
        assertEquals(lot1, await(c -> db.purchaseLotDao().findPurchaseLot("l1", c)));
        // Lists come back in a fixed order: the opcode 23 query for p1 returns lot1 before lot2,
        // and the opcode 25 query returns sale1 before sale2.
        assertEquals(Arrays.asList(lot1, lot2), query(db, "p1", 23));
        assertEquals(platform, await(c -> db.platformDao().findPlatform("f1", c)));
        assertEquals(Arrays.asList(listing), query(db, "p1", 9));
        assertEquals(sale1, await(c -> db.saleDao().findById("s1", c)));
        assertEquals(Arrays.asList(sale1, sale2), query(db, "p1", 25));
        // Keyed by lot l2 instead of by product, the opcode 26 query returns only sale2, the one
        // sale drawn from that lot.
        assertEquals(Arrays.asList(sale2), query(db, "l2", 26));
    }

    @Test
    public void aSecondWriteOfARowReplacesItAndSoftDeletedRowsLeaveTheLists() throws InterruptedException {
        RbDatabase_Impl db = book();
        // Uses the same id i1 as the seeded listing, now with no price, an end date, an end reason
        // and the sale s2. add must overwrite the old row rather than add a second one.
        ItemRecord ended = new ItemRecord("i1", "p1", "f1", "2024-02-03", null, null, "2024-03-09", "sold_out", "s2", 40L, 60L, null);
        await(c -> db.listingDao().add(ended, c));
        // The same sale s2 again, with its last field set to 61. The test expects this to hide it
        // from the sale list while findById still returns it.
        ChangeRecord deleted = new ChangeRecord("s2", "p1", "l2", null, 1, 900L, 0L, 0L, "EUR", "cash", "2024-03-09", null, 52L, 61L, 61L);
        await(c -> db.saleDao().upsert(deleted, c));

        // Once the listing has ended, it leaves the opcode 9 list for p1. It is then found by the
        // opcode 11 list and by its id under opcode 12.
        assertEquals(new ArrayList<>(), query(db, "p1", 9));
        assertEquals(Arrays.asList(ended), query(db, "p1", 11));
        assertEquals(ended, query(db, "i1", 12));
        assertEquals(Arrays.asList(sale1), query(db, "p1", 25));
        assertEquals(deleted, await(c -> db.saleDao().findById("s2", c)));
    }

    @Test
    public void theProductDetailHoldsStockListingsSalesAndNetProfit() throws InterruptedException {
        RbDatabase_Impl db = book();
        List<Object> tables = new ArrayList<>();
        tables.add(Arrays.asList(await(c -> db.productDao().findProduct("p1", c))));
        tables.add(query(db, "p1", 23));
        tables.add(query(db, "p1", 25));
        // Listings and platforms are read through their own mappers, so the graph receives every
        // table the detail needs.
        tables.add(await(c -> DatabaseUtilKt.performSuspending(new ListingMapper((byte) 25), db, true, false, c)));
        tables.add(await(c -> DatabaseUtilKt.performSuspending(new PlatformMapper((byte) 24), db, true, false, c)));
        // Aggregator joins the five lists, in this order, into one graph that StoreQuery can read
        // without touching the database.
        ListingGraph graph = new Aggregator(null, (byte) 0).build((List) tables.get(0), (List) tables.get(1), (List) tables.get(2), (List) tables.get(3), (List) tables.get(4));

        // Opcode 13 asks the graph for the detail of p1. For an id that is not in the graph the
        // result is null, as the last assertion checks.
        ProductReport detail = (ProductReport) new StoreQuery("p1", (byte) 13).execute(graph);

        // Stock is 4 + 2 bought minus 2 + 1 sold, so 3. lot1 keeps 4 - 2 = 2 and lot2 keeps 2 - 1
        // = 1.
        assertEquals(3, detail.item.inStock);
        assertEquals(2, ((LotStock) detail.lots.get(0)).remaining());
        assertEquals(1, ((LotStock) detail.lots.get(1)).remaining());
        ListingPair pair = (ListingPair) detail.listings.get(0);
        assertEquals("Vinted", pair.platform.name);
        assertEquals(ListingStatus.ACTIVE, pair.listing.status);
        SaleLink link = (SaleLink) detail.sales.get(0);
        // sale1's 2 units cost 2000 / 4 = 500 each, so 1000 is allocated to it.
        assertEquals(new Aggregate(1000L, "EUR"), link.allocatedCost);
        ProductTotals totals = (ProductTotals) detail.totals.get(0);
        // Spent is 2000 + 1000 for both lots and revenue is 3000 + 900 for both sales. Cost of
        // sold is 1000 + 500, the second being one lot2 unit at 1000 / 2.
        assertEquals(new Aggregate(3000L, "EUR"), totals.spent);
        assertEquals(new Aggregate(3900L, "EUR"), totals.revenue);
        assertEquals(new Aggregate(1500L, "EUR"), totals.costOfSold);
        // Net profit takes cost of sold and sale1's 300 and 450 off revenue: 3900 - 1500 - 300 -
        // 450 = 1650.
        assertEquals(new Aggregate(3900L - 1500L - 300L - 450L, "EUR"), totals.netProfit);
        assertEquals(3, totals.unitsSold);
        assertNull(new StoreQuery("nope", (byte) 13).execute(graph));
    }

    @Test
    public void theSharedStoreEmitsANewStateAfterASaleIsAdded() throws InterruptedException {
        RbDatabase_Impl db = book();
        // A supervisor job on the default dispatcher, so the store's coroutines run off the test
        // thread and one failure does not cancel the others. The finally block cancels this scope.
        ParentScope scope = new ParentScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        ResellDataStore store = new ResellDataStore(db.productDao(), db.purchaseLotDao(), db.saleDao(), db.listingDao(),
                db.platformDao(), scope, new ExecutionScope(Dispatchers.getDefault()));
        // The detail flow is built once and collected twice; each call to first takes one value
        // and then stops collecting.
        Flow<Object> detail = store.observeFiltered(new StoreQuery("p1", (byte) 13));
        try {
            assertEquals(2, ((ProductReport) await(c -> FlowKt.first(detail, c))).sales.size());
            ChangeRecord third = new ChangeRecord("s3", "p1", "l1", null, 1, 1200L, 0L, 0L, "EUR", "cash", "2024-03-10", null, 54L, 55L, null);
            // A third sale of one lot1 unit for 1200, written straight through the DAO rather than
            // through the store.
            await(c -> db.saleDao().upsert(third, c));

            // Earlier emissions may still hold two sales, so the wait skips values until one has
            // three. It fails if none arrives within 5000 ms.
            ProductReport after = (ProductReport) await(c -> TimeoutKt.withTimeout(5000L,
                    (s, k) -> FlowKt.first(detail, (value, k2) -> ((ProductReport) value).sales.size() == 3, k), c));
            // Stock drops from 3 to 2, and revenue grows from 3900 to 3900 + 1200 = 5100.
            assertEquals(2, after.item.inStock);
            assertEquals(new Aggregate(5100L, "EUR"), ((ProductTotals) after.totals.get(0)).revenue);
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Test
    public void eachTableObserverIsToldTheChangedTables() {
        ListenerRegistry registry = new ListenerRegistry();
        List<Object> told = new ArrayList<>();
        for (String key : Arrays.asList("a", "b")) {
            registry.listeners.put(key, new Listener() {
                @Override
                public void onInvalidated(java.util.Set tables) {
                    told.add(key + tables);
                }
            });
        }
        // Builds a StateAction that calls notifyObservers(Set) on the registry. Invoking it with
        // the set {sales} must return the unit object and pass the set to every registered
        // listener.
        StateAction notify = new StateAction(1, registry, ListenerRegistry.class, "notifyObservers", "notifyObservers(Ljava/util/Set;)V", 0, (byte) 1);
        assertEquals(UnitObject.INSTANCE, notify.invoke(java.util.Collections.singleton("sales")));
        // Each listener records its key followed by the set it received, so one call yields one
        // entry per listener.
        assertEquals(Arrays.asList("a[sales]", "b[sales]"), told);
    }

    @Test
    public void aSettingIsStoredReadAndReplaced() throws InterruptedException {
        RbDatabase_Impl db = open(null);
        // An unknown key reads as null, and a second upsert of the same key replaces the value
        // instead of failing.
        assertNull(await(c -> db.settingsDao().getValue("language", c)));
        await(c -> db.settingsDao().upsert(new SettingEntity("language", "pl", 1L), c));
        assertEquals("pl", await(c -> db.settingsDao().getValue("language", c)));
        await(c -> db.settingsDao().upsert(new SettingEntity("language", "en", 2L), c));
        assertEquals("en", await(c -> db.settingsDao().getValue("language", c)));
    }
}
