package unnamed;

/** A period the stats can be shown for (a {@link DateRangePreset}). */
public interface SourceType {
}
