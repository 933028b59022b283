// Stands in for Compose ui's horizontal alignments (Alignment.Start, Alignment.End) under the slot wrappers' name.
package unnamed;

public final class EdgeAlignment {
    public static final BiasAlignment START = new BiasAlignment(-1f, Float.NaN);
    public static final BiasAlignment END = new BiasAlignment(1f, Float.NaN);
}
