package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import dev.sebpok.resellbook.core.database.RbDatabase_Impl;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static final Json JSON = new Json(false);
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<RbDatabase_Impl> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (RbDatabase_Impl db : opened) {
            db.close();
        }
    }

    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private RbDatabase_Impl book() throws InterruptedException {
        RbDatabase_Impl db = new RbDatabase_Impl(context, null);
        opened.add(db);
        run((s, c) -> db.productDao().insert(new ProductEntity("p1", "Lamp", "lamp", "brass", "p1.jpg", 10L, 11L, null), (Continuation) c));
        run((s, c) -> db.productDao().insert(new ProductEntity("p2", "Vase", "vase", null, null, 12L, 13L, 14L), (Continuation) c));
        run((s, c) -> db.purchaseLotDao().save(new ListEntry("l1", "p1", 4, 2000L, "EUR", "2024-01-05", "flea market", null, 20L, 21L, null), (Continuation) c));
        run((s, c) -> db.purchaseLotDao().save(new ListEntry("l2", "p2", 2, 1000L, "EUR", "2024-02-01", null, "chipped", 22L, 23L, null), (Continuation) c));
        run((s, c) -> db.platformDao().upsert(new PlatformRow("f1", "Vinted", "vinted", "a", null, 30L, 31L), (Continuation) c));
        run((s, c) -> db.listingDao().add(new ItemRecord("i1", "p1", "f1", "2024-02-03", 1500L, "EUR", null, null, null, 40L, 41L, null), (Continuation) c));
        run((s, c) -> db.saleDao().upsert(new ChangeRecord("s1", "p1", "l1", "f1", 3, 3000L, 300L, 450L, "EUR", "platform", "2024-03-01", "fast \"and\" far", 50L, 51L, null), (Continuation) c));
        run((s, c) -> db.saleDao().upsert(new ChangeRecord("s2", "p2", "l2", null, 1, 900L, 0L, 0L, "EUR", "cash", "2024-03-09", null, 52L, 53L, null), (Continuation) c));
        run((s, c) -> db.settingsDao().upsert(new SettingEntity("currency", "EUR", 60L), (Continuation) c));
        return db;
    }

    private RbDatabase_Impl empty() {
        RbDatabase_Impl db = new RbDatabase_Impl(context, null);
        opened.add(db);
        return db;
    }

    private String export(RbDatabase_Impl db, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        assertEquals(new ExportResult(true), run((s, c) -> new BookSalesImporter(context, db).exportTo(Uri.fromFile(file), (Continuation) c)));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private ImportOutcome importText(RbDatabase_Impl db, String text) throws Exception {
        File file = new File(context.getCacheDir(), "picked.json");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return ((ImportResult) run((s, c) -> new BookSalesImporter(context, db).importFrom(Uri.fromFile(file), (Continuation) c))).getOutcome();
    }

    @Test
    public void anExportedBookImportsIntoAnEmptyDatabaseRowForRow() throws Exception {
        String exported = export(book(), "book.json");
        assertTrue(exported, exported.startsWith("{\n    \"version\": 1,\n    \"products\": [\n        {\n            \"id\": \"p1\","));
        RbDatabase_Impl copy = empty();
        assertEquals(new ImportDone(2, 2), importText(copy, exported));
        assertEquals(exported, export(copy, "copy.json"));
        assertEquals(new ChangeRecord("s1", "p1", "l1", "f1", 3, 3000L, 300L, 450L, "EUR", "platform", "2024-03-01", "fast \"and\" far", 50L, 51L, null),
                run((s, c) -> copy.saleDao().findById("s1", (Continuation) c)));
    }

    @Test
    public void unreadableTooNewAndOversellingDocumentsAreRefusedAndChangeNothing() throws Exception {
        RbDatabase_Impl db = book();
        String before = export(db, "before.json");
        String changed = before.replace("p1.jpg", "p9.jpg");
        assertEquals(ImportUnreadable.INSTANCE, importText(db, "PK\u0003\u0004 not a backup"));
        assertEquals(ImportUnreadable.INSTANCE, importText(db, changed.replace("\"currency\": \"EUR\",\n            \"paymentMethod\"", "\"paymentMethod\"")));
        assertEquals(ImportTooNew.INSTANCE, importText(db, changed.replace("\"version\": 1", "\"version\": 2")));
        assertEquals(new ImportRejected(ImportRejection.WOULD_OVERSELL), importText(db, changed.replace("\"quantity\": 3", "\"quantity\": 5")));
        assertEquals(new ImportRejected(ImportRejection.INVALID), importText(db, changed.replace("\"lotId\": \"l2\"", "\"lotId\": \"l9\"")));
        assertEquals(new ImportRejected(ImportRejection.INVALID), importText(db, changed.replace("\"cash\"", "\"card\"")));
        assertEquals(new ImportDone(0, 0), importText(db, "{\"version\":1,\"products\":[],\"purchaseLots\":[],\"platforms\":[],\"listings\":[],\"sales\":[],\"settings\":[{\"key\":\"k\",\"value\":\"v\",\"updatedAt\":1}]}"));
        assertEquals(before, export(db, "after.json"));
        assertEquals(new ImportDone(2, 2), importText(db, changed));
        assertTrue(export(db, "changed.json").contains("p9.jpg"));
    }

    private static String encode(SerializerArray serializer, Object value) {
        CharWriter writer = new CharWriter((byte) 2);
        writer.buffer = new char[16];
        new ValueWriter(new CompactStreamEncoder(writer), JSON, ObjectMode.OBJ, new ValueWriter[2]).encodeSerializableValue(serializer, value);
        return writer.toString();
    }

    private static Object decode(SerializerArray serializer, String text) {
        return JSON.decodeFromJsonElement(serializer, JSON.parseToJsonElement(text));
    }

    @Test
    public void saleDtoRoundTripsWithAndWithoutItsOptionalFields() {
        SaleDto full = new SaleDto("s1", "p1", "l1", "pf1", 2, 1999, 150, 499, "EUR", "cash", "2024-05-01", "a \"quoted\"\\\nnote\u0001", 10L, 20L, 30L);
        SaleDto bare = new SaleDto("s2", "p1", "l1", null, 1, 500, 0, 0, "EUR", "platform", "2024-05-02", null, 11L, 21L, null);
        String text = encode(SaleDtoSerializer.INSTANCE, bare);
        assertEquals("{\"id\":\"s2\",\"productId\":\"p1\",\"lotId\":\"l1\",\"quantity\":1,\"priceMinor\":500,\"currency\":\"EUR\","
                + "\"paymentMethod\":\"platform\",\"soldOn\":\"2024-05-02\",\"createdAt\":11,\"updatedAt\":21}", text);
        assertEquals(bare, decode(SaleDto.Companion.serializer(), text));
        assertEquals(full, decode(SaleDtoSerializer.INSTANCE, encode(SaleDtoSerializer.INSTANCE, full)));
        assertEquals(bare, decode(SaleDtoSerializer.INSTANCE, text.replace("}", ",\"platformId\":null,\"note\":null}")));
        ListingDto listing = new ListingDto("li1", "p1", "pf1", "2024-04-01", 2500L, "EUR", null, null, null, 5L, 6L, null);
        assertEquals(listing, decode(ListingDtoSerializer.INSTANCE, encode(ListingDtoSerializer.INSTANCE, listing)));
    }

    @Test
    public void aDocumentMissingARequiredFieldOrOfAnotherShapeIsRefused() {
        String noCurrency = "{\"id\":\"s2\",\"productId\":\"p1\",\"lotId\":\"l1\",\"quantity\":1,\"priceMinor\":500,"
                + "\"paymentMethod\":\"cash\",\"soldOn\":\"2024-05-02\",\"createdAt\":11,\"updatedAt\":21}";
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> decode(SaleDtoSerializer.INSTANCE, noCurrency));
        assertTrue(missing.getMessage(), missing.getMessage().contains("[currency]"));
        IllegalArgumentException listing = assertThrows(IllegalArgumentException.class, () -> decode(ListingDtoSerializer.INSTANCE, "{\"id\":\"li1\",\"listedOn\":\"x\"}"));
        assertTrue(listing.getMessage(), listing.getMessage().contains("[productId, platformId, createdAt, updatedAt]"));
        String sale = noCurrency.replace("}", ",\"currency\":\"EUR\"}");
        for (String wrong : new String[] {sale.replace(":1,", ":\"1\","), sale.replace("\"EUR\"", "null"), sale.replace("}", ""),
                sale + "]", "[" + sale + "]", sale.replace("\"s2\"", "\"s\\x\"")}) {
            assertThrows(wrong, IllegalArgumentException.class, () -> decode(SaleDtoSerializer.INSTANCE, wrong));
        }
    }

    @Test
    public void aPickedImageIsImportedTurnedAndShrunkThenDeleted() throws Exception {
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(picked.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Store store = new Store(context, new AppConfig());
        String preview = (String) run(new ExportCoroutine(context, Uri.fromFile(picked).toString(), null, (byte) 2));
        assertTrue(preview, preview.matches(".*/preview-[0-9]+\\.jpg"));
        assertEquals(picked.length(), new File(preview).length());

        String name = (String) run(new SaveResizedBitmap(Uri.fromFile(picked).toString(), store, null));
        File stored = new File(store.getDir(), name);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stored.getAbsolutePath(), bounds);
        // Turned a quarter to 2000x4000 and shrunk to a long side of 1600.
        byte[] head = Files.readAllBytes(stored.toPath());
        assertEquals(0xFFD8, (head[0] & 0xFF) << 8 | head[1] & 0xFF);
        assertEquals(800, bounds.outWidth);
        assertEquals(1600, bounds.outHeight);

        run(new SaveResizedBitmap(store, name, null));
        assertFalse(stored.exists());
        assertNull(run(new SaveResizedBitmap(Uri.fromFile(new File(picked.getParent(), "gone.jpg")).toString(), store, null)));
    }
}
