// Stands in for lifecycle-viewmodel's CreationExtras.Key (an identity key; kind tells the keys apart).
package unnamed;

public final class ExtrasKey {
    public final byte kind;

    public ExtrasKey(byte kind) {
        this.kind = kind;
    }
}
