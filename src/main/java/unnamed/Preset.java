package unnamed;

/** A period of the sales list and the stats (a {@link DateRangePreset}). */
public interface Preset {
    Preset CUSTOM = DateRangePreset.CUSTOM;
}
