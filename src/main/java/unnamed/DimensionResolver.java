/*
 * Contract for computing a float dimension from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionResolver {
    float resolveDimension(Context context);
}
