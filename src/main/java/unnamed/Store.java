package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The product photo store: JPEG files in the app's "photos" folder. branchId holds the application
 * Context and config the AppConfig that names new files.
 */
public final class Store {
    public final Object branchId;
    public final Object config;

    public Store(Context context, AppConfig config) {
        this.branchId = context;
        this.config = config;
    }

    /** The photo folder, made on first use. */
    public File getDir() {
        File dir = new File(((Context) branchId).getFilesDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    /** Compose runtime's SnapshotThreadLocal under the same merged name (SharedCachesKt): a value per thread. */
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public Store(byte kind) {
        this.branchId = null;
        this.config = null;
    }

    public Object get() {
        return local.get();
    }

    public void put(Object value) {
        local.set(value);
    }

    public static boolean isNonBlank(String name) {
        return name != null && !StringUtil.isBlank(name);
    }

    /** The photo file called name. */
    public File resolve(String name) {
        return new File(getDir(), name);
    }
}
