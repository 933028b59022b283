// Stands in for kotlinx.serialization's UnknownFieldException under its minified name.
package unnamed;

public class nr2 extends UnknownFieldException {
    public nr2(int index) {
        super(index);
    }
}
