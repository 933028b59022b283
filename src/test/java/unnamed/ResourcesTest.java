/*
 * Checks that two app strings resolve from the default resources, the second with its format
 * arguments 2 and 3 filled in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import dev.sebpok.resellbook.staging.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appStringsResolveWithTheirArguments() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Stock value", context.getString(R.string.st_stock_value));
        assertEquals("Imported 2 products and 3 lots", context.getString(R.string.set_imported, 2, 3));
    }
}
