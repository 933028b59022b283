// Stands in for androidx.collection's MutableIntList (PaddingConstants makes the empty one).
package unnamed;

public class IntValueList {
    public IntValueList(int initialCapacity) {}
}
