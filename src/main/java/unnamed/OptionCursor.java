/*
 * Decodes an OptionGroup as a list whose children are named by their decimal index. nextIndex
 * walks positions from -1 upward; with 3 items it returns 0, 1, 2 and then -1.
 */
package unnamed;

public final class OptionCursor extends TreeDecoderBase {
    public final int size;
    public final OptionGroup group;
    public int position;

    public OptionCursor(FontRoot fontRoot, OptionGroup group) {
        super(fontRoot, null);
        fontRoot.getClass();
        this.group = group;
        this.size = group.items.size();
        this.position = -1;
    }

    @Override
    public final Option childAt(String name) {
        name.getClass();
        // Names must parse as integers within the item list, or parseInt or get throws.
        return (Option) this.group.items.get(Integer.parseInt(name));
    }

    @Override
    public final String nameOf(SerialDescriptorBase descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    @Override
    public final Option rootValue() {
        return this.group;
    }

    @Override
    public final int nextIndex(SerialDescriptorBase descriptor) {
        descriptor.getClass();
        int position = this.position;
        // Returns -1 once the last index has been handed out, and stays there on later calls.
        if (position >= this.size - 1) {
            return -1;
        }
        int next = position + 1;
        this.position = next;
        return next;
    }
}
