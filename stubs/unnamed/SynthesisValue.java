// Stands in for Compose ui-text's FontSynthesis.
package unnamed;

public final class SynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }
}
