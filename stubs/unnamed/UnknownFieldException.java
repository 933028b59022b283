// Stands in for kotlinx.serialization's UnknownFieldException: a decoder reported an element index the serializer lacks.
package unnamed;

public class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
