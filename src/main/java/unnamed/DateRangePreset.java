package unnamed;

/** The periods of the stats and the sales list: quick ranges ending today, all time, or a custom range. */
public enum DateRangePreset implements SourceType, Preset {
    LAST_7_DAYS,
    LAST_30_DAYS,
    THIS_MONTH,
    THIS_YEAR,
    ALL_TIME,
    CUSTOM
}
