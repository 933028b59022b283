// Stands in for androidx.sqlite's SQLiteStatement, under the name the table-scan lambdas use.
package unnamed;

public interface DbStatement extends RowCursor {}
