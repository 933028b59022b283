package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** A custom period of the stats: from start to end, both days included. Equal periods are equal. */
public class CustomPreset {
    public final LocalDate start;
    public final LocalDate end;

    public CustomPreset(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(start, ((CustomPreset) other).start)
                && Objects.equals(end, ((CustomPreset) other).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }
}
