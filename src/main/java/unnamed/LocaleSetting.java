package unnamed;

import java.util.Arrays;
import java.util.List;

/** The app's language: the system's, English or Polish; languageTag is null for the system's. */
public enum LocaleSetting implements PickedOption {
    SYSTEM(null),
    ENGLISH("en"),
    POLISH("pl");

    public static final List<LocaleSetting> entries = Arrays.asList(values());

    public final String languageTag;

    LocaleSetting(String languageTag) {
        this.languageTag = languageTag;
    }
}
