package unnamed;

import java.util.UUID;

/** Makes the app's ids: a fresh random UUID each time. */
public class AppConfig {
    public String newId() {
        return UUID.randomUUID().toString();
    }

    /** A new photo file's name, without its extension. */
    public String nextFileName() {
        return newId();
    }
}
