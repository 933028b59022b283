/*
 * Base for database schema lifecycle callbacks, holding a version and the last schema result.
 * Subclasses must supply downgrade and validation; create and open hooks default to doing nothing.
 */
package unnamed;

import java.util.List;

public abstract class SchemaCallback {
    public SchemaState lastResult;
    public final int version;

    public SchemaCallback(int i) {
        this.version = i;
    }

    public abstract AppConfig onDowngrade(DatabaseHandle databaseHandle, AppConfig appConfig);

    public void onCreate(DatabaseHandle databaseHandle) {
    }

    public void onOpen(DatabaseHandle databaseHandle) {
    }

    public abstract SchemaState validateSchema(SchemaState schemaState, List list);
}
