// Stands in for a lock object of savedstate (the kind tells the merged users apart).
package unnamed;

public final class SavedStateLock {
    public final byte kind;

    public SavedStateLock(byte kind) {
        this.kind = kind;
    }
}
