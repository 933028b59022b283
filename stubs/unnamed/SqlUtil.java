// Stands in for androidx.sqlite's SQLite.execSQL.
package unnamed;

/**
 * Runs one SQL statement by preparing it, stepping once and closing it.
 */
public final class SqlUtil {
    private SqlUtil() {}

    public static void execSql(Database db, String sql) {
        RowCursor statement = db.prepare(sql);
        try {
            statement.moveToNext();
        } finally {
            statement.close();
        }
    }
}
