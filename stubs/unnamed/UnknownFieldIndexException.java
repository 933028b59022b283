// Stands in for kotlinx.serialization's UnknownFieldException under its minified name.
package unnamed;

public class UnknownFieldIndexException extends UnknownFieldException {
    public UnknownFieldIndexException(int index) {
        super(index);
    }
}
