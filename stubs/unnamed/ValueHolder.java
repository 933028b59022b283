// Stands in for an androidx.collection holder (the empty list that EmptyDefaults shares).
package unnamed;

public class ValueHolder {
    public ValueHolder(int initialCapacity) {}
}
