// Stands in for Room's SQLiteStatementUtil.getColumnIndexOrThrow.
package unnamed;

public final class ColumnLookup {
    private ColumnLookup() {}

    /** The position of the named result column; throws when the statement has no such column. */
    public static int columnIndex(RowCursor statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
}
