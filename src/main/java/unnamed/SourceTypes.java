package unnamed;

import java.util.Arrays;
import java.util.List;

/** The periods offered as chips, in order. */
public final class SourceTypes {
    public static final List<SourceType> all = Arrays.asList(DateRangePreset.values());
}
