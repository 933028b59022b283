// Stands in for androidx.sqlite's SQLiteConnection, under the name the table-scan lambdas use.
package unnamed;

public interface DbConnection extends Database {
    @Override
    DbStatement prepare(String sql);
}
