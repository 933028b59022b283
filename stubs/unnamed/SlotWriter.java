// Stands in for Compose runtime's SlotWriter as SlotWriter.moveGroup (InventoryUtilsKt's library part) uses it, without a
// gap buffer: groups are five ints each in b (key, flags, parent, size, data anchor), slots in c, anchors in d; t is the
// current group, i the current slot, v the parent, o the node count.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SlotWriter {
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public final ArrayList<SlotTableAnchor> d = new ArrayList<>();
    public HashMap<SlotTableAnchor, GroupSourceInformation> e;
    public int g;
    public int k;
    public int l;
    public int m;
    public int o;
    public int t;
    public int i;
    public int v = -1;

    public int o() {
        return b.length / 5;
    }

    public int q(int index) {
        return index;
    }

    public int t(int index) {
        return b[q(index) * 5 + 3];
    }

    public int f(int[] groups, int index) {
        return index * 5 + 4 < groups.length ? groups[index * 5 + 4] : c.length;
    }

    public int F(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /** Makes room for size groups at the current group. */
    public void v(int size) {
        int[] grown = new int[b.length + size * 5];
        System.arraycopy(b, 0, grown, 0, t * 5);
        System.arraycopy(b, t * 5, grown, (t + size) * 5, b.length - t * 5);
        b = grown;
    }

    /** Makes room for size slots at the current slot. */
    public void w(int size, int group) {
        Object[] grown = new Object[c.length + size];
        System.arraycopy(c, 0, grown, 0, i);
        System.arraycopy(c, i, grown, i + size, c.length - i);
        c = grown;
    }

    public void A(int index) {
    }

    public void B(int index, int group) {
    }

    public void P(int group) {
    }

    public void V(int group) {
    }

    public void Q() {
        v = t;
        t++;
    }

    public void N() {
        t += t < o() ? Math.max(1, t(t)) : 1;
    }

    public void i() {
        if (v >= 0) {
            v = F(b, v);
        }
    }

    public void a(int amount) {
        t += amount;
    }

    /** Removes the current group; true when anchors went with it. */
    public boolean I() {
        return J(t, t(t));
    }

    public boolean J(int start, int length) {
        int[] shrunk = new int[b.length - length * 5];
        System.arraycopy(b, 0, shrunk, 0, start * 5);
        System.arraycopy(b, (start + length) * 5, shrunk, start * 5, b.length - (start + length) * 5);
        b = shrunk;
        return d.removeIf(anchor -> anchor.a >= start && anchor.a < start + length);
    }

    public void K(int start, int length, int group) {
        Object[] shrunk = Arrays.copyOf(c, c.length - length);
        System.arraycopy(c, start + length, shrunk, start, c.length - start - length);
        c = shrunk;
    }

    /** The anchor of a data index: from the end when it lies after the gap. */
    public static int h(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -(capacity - gapLength - index + 1) : index;
    }
}
