// Stands in for androidx.sqlite's SQLiteConnection.
package unnamed;

public interface Database {
    RowCursor prepare(String sql);
}
