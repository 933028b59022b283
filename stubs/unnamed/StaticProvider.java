// Stands in for a merged library key object (the kind picks which); ScopedHost keeps kind 25 as its default key.
package unnamed;

public final class StaticProvider {
    public final byte kind;

    public StaticProvider(byte kind) {
        this.kind = kind;
    }
}
