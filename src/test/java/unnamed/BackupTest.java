package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private static final Json JSON = new Json(false);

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
        SaleDto full = new SaleDto("s1", "p1", "l1", "pf1", 2, 1999, 150, 499, "EUR", "CASH", "2024-05-01", "a \"quoted\"\nnote", 10L, 20L, 30L);
        SaleDto bare = new SaleDto("s2", "p1", "l1", null, 1, 500, 0, 0, "EUR", "CARD", "2024-05-02", null, 11L, 21L, null);
        String text = encode(SaleDtoSerializer.INSTANCE, bare);
        assertEquals("{\"id\":\"s2\",\"productId\":\"p1\",\"lotId\":\"l1\",\"quantity\":1,\"priceMinor\":500,\"currency\":\"EUR\","
                + "\"paymentMethod\":\"CARD\",\"soldOn\":\"2024-05-02\",\"createdAt\":11,\"updatedAt\":21}", text);
        assertEquals(bare, decode(SaleDto.Companion.serializer(), text));
        assertEquals(full, decode(SaleDtoSerializer.INSTANCE, encode(SaleDtoSerializer.INSTANCE, full)));
        ListingDto listing = new ListingDto("li1", "p1", "pf1", "2024-04-01", 2500L, "EUR", null, null, null, 5L, 6L, null);
        assertEquals(listing, decode(ListingDtoSerializer.INSTANCE, encode(ListingDtoSerializer.INSTANCE, listing)));
    }

    @Test
    public void aDocumentMissingARequiredFieldOrMalformedIsRefused() {
        String noCurrency = "{\"id\":\"s2\",\"productId\":\"p1\",\"lotId\":\"l1\",\"quantity\":1,\"priceMinor\":500,"
                + "\"paymentMethod\":\"CARD\",\"soldOn\":\"2024-05-02\",\"createdAt\":11,\"updatedAt\":21}";
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> decode(SaleDtoSerializer.INSTANCE, noCurrency));
        assertTrue(missing.getMessage(), missing.getMessage().contains("[currency]"));
        assertThrows(IllegalArgumentException.class, () -> decode(SaleDtoSerializer.INSTANCE, noCurrency.replace("1,", "\"1\",")));
        assertThrows(IllegalArgumentException.class, () -> decode(SaleDtoSerializer.INSTANCE, noCurrency.replace("}", "")));
        assertThrows(IllegalArgumentException.class, () -> decode(ListingDtoSerializer.INSTANCE, "{\"id\":\"li1\"}"));
        assertFalse(((OptionMap) JSON.parseToJsonElement("{\"a\":[1,-2.5e3,true,null,\"\\u00e9\"]}")).fields.isEmpty());
    }

    @Test
    public void aPickedImageIsImportedTurnedAndShrunkThenDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(picked.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Store store = new Store(context, new AppConfig());

        String name = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SaveResizedBitmap(Uri.fromFile(picked).toString(), store, null));
        File stored = new File(store.getDir(), name);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stored.getAbsolutePath(), bounds);
        // Sampled by 2 to 2000x1000, turned a quarter to 1000x2000, scaled to a long side of 1600.
        assertEquals(800, bounds.outWidth);
        assertEquals(1600, bounds.outHeight);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveResizedBitmap(store, name, null));
        assertFalse(stored.exists());
        assertEquals(null, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SaveResizedBitmap(Uri.fromFile(new File(picked.getParent(), "gone.jpg")).toString(), store, null)));
    }
}
