// Stands in for androidx.collection's ArraySet: elements kept in an array, by index.
package unnamed;

public class IndexedArray {
    public int size;
    public Object[] elements;

    public IndexedArray(Object... elements) {
        this.elements = elements.clone();
        this.size = elements.length;
    }

    public void removeAt(int index) {
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
    }
}
