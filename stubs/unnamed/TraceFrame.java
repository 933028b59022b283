// Stands in for Compose runtime's composition stack trace frame: a group's key, its source information and its
// offset in its parent.
package unnamed;

public final class TraceFrame {
    public final int key;
    public final Object sourceInfo;
    public final Integer groupOffset;

    public TraceFrame(int key, Object sourceInfo, Integer groupOffset) {
        this.key = key;
        this.sourceInfo = sourceInfo;
        this.groupOffset = groupOffset;
    }

    @Override
    public String toString() {
        return "Frame(" + key + ", " + groupOffset + ")";
    }
}
