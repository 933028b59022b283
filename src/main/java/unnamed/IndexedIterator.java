/*
 * An iterator that supports removal over an indexed source, where kind picks what next() reads.
 * Kind 0 reads elements of an IndexedInput, kind 1 reads its keys, and any other kind reads the
 * elements array of an IndexedArray. The iterator keeps index and size itself. remove() steps
 * index back one and lowers size, so the next call to next() reads the same position again.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterator implements Iterator, KMappedMarker {
    public int index;
    public boolean canRemove;
    public int size;
    public byte kind;
    public Object source;

    public IndexedIterator(IndexedInput input, byte kind) {
        // Size is taken once from input.size. After that it changes only through remove().
        this(input.size);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = input;
                return;
            default:
                this.source = input;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.index;
            byte kind = this.kind;
            Object source = this.source;
            Object element;
            switch (kind) {
                case 0:
                    element = ((IndexedInput) source).get(index);
                    break;
                case 1:
                    element = ((IndexedInput) source).getKey(index);
                    break;
                default:
                    element = ((IndexedArray) source).elements[index];
                    break;
            }
            // Setting canRemove allows one remove() for each next().
            this.index++;
            this.canRemove = true;
            return element;
        }
        // Reached when index has reached size.
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the element that next() last returned. For example, after next()
            // returns position 2, index is 3; removal then targets 2 and leaves index at 2.
            int index = this.index - 1;
            this.index = index;
            byte kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0:
                    ((IndexedInput) source).removeAt(index);
                    break;
                case 1:
                    ((IndexedInput) source).removeAt(index);
                    break;
                default:
                    ((IndexedArray) source).removeAt(index);
                    break;
            }
            // Size drops with the source, so hasNext() stops at the new end.
            this.size--;
            this.canRemove = false;
            return;
        }
        // Reached on a second remove() after one next(), or on remove() before any next().
        CoroutineErrors.throwIllegalState("Call next() before removing an element.");
    }

    public IndexedIterator(IndexedArray indexedArray) {
        this(indexedArray.size);
        // Kind 2 sends next() to the elements array and remove() to IndexedArray.removeAt.
        this.kind = 2;
        this.source = indexedArray;
    }

    /**
     * Starts at index 0 with no source; the other constructors set kind and source.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }
}
