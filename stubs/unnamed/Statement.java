// Stands in for androidx.sqlite's SQLiteStatement: one prepared statement, bound, then stepped row by row.
package unnamed;

public interface Statement {
    /** Binds a text value; the index is 1-based and comes second. */
    void bindText(String value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    /** Steps to the next row. A statement that returns no rows runs here and answers false. */
    boolean moveToNext();

    String getString(int column);

    long getLong(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    void close();
}
