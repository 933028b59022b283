// Stands in for kotlin's SequenceBuilderIterator: the values a sequence block yields, in turn.
package unnamed;

import java.util.Iterator;

public final class OpSequenceIterator {
    private final Iterator<String> values;

    OpSequenceIterator(Iterator<String> values) {
        this.values = values;
    }

    public boolean hasNext() {
        return values.hasNext();
    }

    public Object next() {
        return values.next();
    }
}
