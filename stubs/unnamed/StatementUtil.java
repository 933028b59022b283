// Stands in for Room's SQLiteStatementUtil, under the name the table-scan lambdas use.
package unnamed;

public final class StatementUtil {
    private StatementUtil() {}

    public static int getColumnIndex(DbStatement statement, String name) {
        return ColumnLookup.columnIndex(statement, name);
    }
}
