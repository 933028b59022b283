package unnamed;

import java.time.LocalDate;

/** A custom period of the stats: from start to end, both days included. */
public class CustomPreset {
    public final LocalDate start;
    public final LocalDate end;

    public CustomPreset(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }
}
