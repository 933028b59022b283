// Stands in for kotlinx.serialization's UnknownFieldException.
package unnamed;

public class UnknownFieldIndexException extends UnknownFieldException {
    public UnknownFieldIndexException(int index) {
        super(index);
    }
}
