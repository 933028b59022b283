/*
 * Smoke-tests navigation in MainActivity and holds view-tree helpers shared with SalesScreensTest.
 * The test starts on the inventory and opens each tab. It enters and leaves the purchase form with
 * Back and with the system back action, then opens the sale form. The helpers search the tree
 * depth-first by type and exact text, and render it as indented text for failure messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import dev.sebpok.resellbook.MainActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnTheInventoryAndOpensEveryScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View root = activity.findViewById(android.R.id.content);
        System.out.print(dump(root, ""));
        assertNotNull(find(root, TextView.class, "Inventory"));
        // Top-level screens show no Back button.
        assertNull(find(root, Button.class, "Back"));
        for (String tab : new String[] {"Sales", "Stats", "Platforms", "Settings", "Inventory"}) {
            click(root, tab);
            // Once a tab is opened, two TextViews show its text; buttons count here because Button
            // is a TextView.
            assertEquals(2, findAll(root, TextView.class, tab).size());
        }
        click(root, "New purchase");
        assertNotNull(find(root, Button.class, "Back"));
        click(root, "Back");
        click(root, "New purchase");
        assertEquals(1, findAll(root, TextView.class, "New purchase").size());
        // click() asserts the Sales button exists, so the system back action must return to a
        // screen with the tabs.
        activity.onBackPressed();
        idle();
        click(root, "Sales");
        click(root, "New sale");
        assertNotNull(find(root, Button.class, "Back"));
        controller.pause().stop().destroy();
    }

    /** The view tree as text, one view a line: its class and what it shows. */
    static String dump(View view, String indent) {
        // Each level adds two spaces of indent, and TextViews, buttons included, also print their
        // text in quotes.
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    private static void click(View root, String text) {
        Button button = find(root, Button.class, text);
        // The text is the assertion message, so a failing run names the missing button.
        assertNotNull(text, button);
        button.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View root, Class<T> type, String text) {
        ArrayList<T> found = findAll(root, type, text);
        // First match in depth-first pre-order, or null when there is none.
        return found.isEmpty() ? null : found.get(0);
    }

    /** Views of the type showing the text (a Button shows the text of its content). */
    static <T extends View> ArrayList<T> findAll(View root, Class<T> type, String text) {
        ArrayList<T> found = new ArrayList<>();
        collect(root, type, text, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, String text, ArrayList<T> found) {
        // Keeps only views of the type that are TextViews showing exactly this text, checking a
        // parent before its children.
        if (type.isInstance(view) && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, text, found);
            }
        }
    }
}
