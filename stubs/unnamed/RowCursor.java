// Stands in for androidx.sqlite's SQLiteStatement, under the name the query lambdas use.
package unnamed;

public interface RowCursor extends Statement {
    default void bind(String value, int index) {
        bindText(value, index);
    }
}
