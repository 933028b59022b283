/*
 * Drives the inventory screens of MainActivity under Robolectric. It finds views by their text,
 * types into labelled fields, clicks buttons and then waits for the results to appear. Each test
 * gets a new, fully set-up activity from the fields and destroys it in close. Database writes and
 * flows finish after a click returns, so every lookup that follows a change goes through await.
 * await idles the main looper and polls until the view is found or about five seconds pass. The
 * finders search the whole view tree in the order that all collects it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import dev.sebpok.resellbook.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The inventory side's jobs, from MainActivity through the views. */
@RunWith(RobolectricTestRunner.class)
public class InventoryScreenTest {
    /**
     * setup() takes the activity through create, start and resume. JUnit makes a new instance for
     * each test, so each test starts with its own activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    /**
     * The content view is the root that every search starts from.
     */
    private final View root = activity.findViewById(android.R.id.content);

    /** The activity goes, with its compositions and view models, so nothing of it runs in the next test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void aPurchaseOfANewProductShowsInTheInventoryWithItsStock() {
        // 3 units at 12.50 should show 3 in stock and a total of 3 × 12.50 = 37.50.
        buy("Blue vase", "3", "12.50");
        Button row = await(() -> button("Blue vase"));
        assertTrue(row.getText().toString(), row.getText().toString().contains("3 in stock"));
        assertNotNull(await(() -> text("$37.50")));
    }

    @Test
    public void buyingMoreShowsBothLotsAndTheNewStock() {
        buy("Blue vase", "3", "12.50");
        // The product's row opens its detail, where Buy more adds a second lot.
        click(await(() -> button("Blue vase")));
        click(await(() -> button("Buy more")));
        type("Quantity", "2");
        type("Price per unit", "10");
        click(button("Save"));
        // 3 + 2 = 5 in stock, and each lot shows its own bought and left counts. Once one lot row
        // appears, the other is read without waiting.
        assertNotNull(await(() -> button("5 in stock")));
        assertNotNull(await(() -> button("3 bought · 3 left")));
        assertNotNull(button("2 bought · 2 left"));
    }

    @Test
    public void aListingIsMadeAtItsPriceAndAfterUnlistingIsInTheHistory() throws InterruptedException {
        AppContainer container = AppContainer.of(activity.getApplication());
        // Writes the platform straight into the app's database, blocking until the write is done,
        // so a platform row exists before the listing is made.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                container.database.platformDao().upsert(new PlatformRow("f1", "Vinted", "vinted", "a", null, 1L, 1L),
                        (kotlin.coroutines.Continuation) c));
        buy("Lamp", "1", "20");
        click(await(() -> button("Lamp")));
        click(await(() -> button("List on a platform")));
        type("Asking price (USD)", "35");
        // button would also match List on a platform by substring; lastButton needs the exact text
        // and takes the last match in tree order.
        click(lastButton("List"));
        assertNotNull(await(() -> text("$35.00 · since", true)));
        click(button("More for Vinted"));
        // The first Unlist click is followed by a second click on the last button with exactly
        // that text, once it appears.
        click(button("Unlist"));
        click(await(() -> lastButton("Unlist")));
        assertNotNull(await(() -> text("Listing history")));
        assertNotNull(await(() -> text("· Unlisted", true)));
    }

    @Test
    public void aPurchaseWithoutANameIsRefused() {
        click(button("New purchase"));
        type("Quantity", "1");
        type("Price per unit", "5");
        click(button("Save"));
        assertNotNull(await(() -> text("Enter the product's name")));
        // Exactly one Save button left means the form is still open after the refusal.
        assertEquals(1, all(root, Button.class).stream().filter(b -> b.getText().toString().equals("Save")).count());
    }

    @Test
    public void theProductIsRenamedDeletedAndRestored() {
        buy("Lamp", "1", "20");
        click(await(() -> button("Lamp")));
        // In the detail, the button that shows name and stock together leads to the Product name
        // field that is typed into next.
        click(await(() -> button("Lamp 1 in stock")));
        type("Product name", "Desk lamp");
        // lastButton takes the last Save with exactly that text in tree order.
        click(lastButton("Save"));
        assertNotNull(await(() -> button("Desk lamp 1 in stock")));
        click(button("Delete"));
        // After Delete the detail shows the no-longer-exists message, and Undo brings the product
        // back with its new name.
        assertNotNull(await(() -> text("This product no longer exists")));
        click(await(() -> button("Undo")));
        assertNotNull(await(() -> button("Desk lamp 1 in stock")));
    }

    @Test
    public void aPurchaseWithAPhotoShowsThePickedAndThenTheStoredPicture() throws IOException {
        click(await(() -> button("New purchase")));
        click(await(() -> button("Add photo")));
        click(await(() -> button("Choose photo")));
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Writes a 2000 × 1000 JPEG to the file that the picker result will point at.
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The Choose photo click starts an activity for result. Answering that intent with
        // RESULT_OK and the file's Uri delivers the pick as a picker would.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Before saving, the picked image is shown at its full width of 2000.
        assertEquals(2000, await(this::picture).getBitmap().getWidth());
        type("Product name", "Vase");
        type("Quantity", "1");
        type("Price per unit", "5");
        click(button("Save"));
        assertNotNull(await(() -> button("Vase")));
        // The row shows the stored photo, shrunk to a long side of 1600.
        Bitmap shown = await(() -> picture() != null && picture().getBitmap().getWidth() != 2000 ? picture() : null).getBitmap();
        // Only the bounds are decoded, which reads the stored file's size without loading its
        // pixels. The first file listed under photos is taken.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(activity.getFilesDir(), "photos").listFiles()[0].getPath(), bounds);
        // Shrinking the long side from 2000 to 1600 scales by 0.8, so the short side goes from
        // 1000 to 800. This holds both in the stored file and in the shown bitmap.
        assertEquals(List.of(1600, 800), List.of(bounds.outWidth, bounds.outHeight));
        assertEquals(List.of(1600, 800), List.of(shown.getWidth(), shown.getHeight()));
    }

    /** The picture that a button shows, if one does. */
    private BitmapDrawable picture() {
        for (Button button : all(root, Button.class)) {
            if (button.getCompoundDrawablesRelative()[0] instanceof BitmapDrawable) {
                return (BitmapDrawable) button.getCompoundDrawablesRelative()[0];
            }
        }
        return null;
    }

    /**
     * Opens the purchase form and fills in name, quantity and unit price before saving; callers
     * await whatever the save shows.
     */
    private void buy(String name, String quantity, String price) {
        click(await(() -> button("New purchase")));
        type("Product name", name);
        type("Quantity", quantity);
        type("Price per unit", price);
        click(button("Save"));
    }

    /** Types into the field whose label is [label]. */
    private void type(String label, String text) {
        // A label counts when its parent is a LinearLayout whose second child is an EditText; that
        // EditText is the field returned.
        EditText field = await(() -> {
            for (TextView view : all(root, TextView.class)) {
                if (label.equals(view.getText().toString()) && view.getParent() instanceof LinearLayout
                        && ((ViewGroup) view.getParent()).getChildAt(1) instanceof EditText) {
                    return (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
                }
            }
            return null;
        });
        // Idling after setText lets state changes from the typed text reach the views before the
        // next step.
        field.setText(text);
        idle();
    }

    /**
     * Matches by substring and returns the first hit in depth-first order, or null.
     */
    private Button button(String text) {
        for (Button button : all(root, Button.class)) {
            if (button.getText().toString().contains(text)) {
                return button;
            }
        }
        return null;
    }

    private Button lastButton(String text) {
        Button last = null;
        for (Button button : all(root, Button.class)) {
            if (button.getText().toString().equals(text)) {
                last = button;
            }
        }
        return last;
    }

    private TextView text(String text) {
        return text(text, false);
    }

    private TextView text(String text, boolean part) {
        for (TextView view : all(root, TextView.class)) {
            String shown = view.getText().toString();
            // Button extends TextView, so buttons are excluded here, leaving only plain text
            // views.
            if (!(view instanceof Button) && (part ? shown.contains(text) : shown.equals(text))) {
                return view;
            }
        }
        return null;
    }

    private void click(Button button) {
        // A null here means an earlier lookup found nothing, so the test fails at the click.
        assertNotNull(button);
        button.performClick();
        idle();
    }

    /** Waits for the database and the flows, up to five seconds, until the view is there. */
    private <T> T await(Supplier<T> find) {
        // 500 rounds of idle, look and a 10 ms sleep give about five seconds before giving up.
        for (int i = 0; i < 500; i++) {
            idle();
            T found = find.get();
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On timeout the view tree is printed and null is returned, so the caller's assertNotNull
        // or click fails.
        System.out.print(StartTest.dump(root, ""));
        return null;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where UI updates are posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A pre-order walk: each view comes before its children, which fixes the order the finders
     * see.
     */
    private static <T extends View> ArrayList<T> all(View view, Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
