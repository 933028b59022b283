// Stands in for Compose foundation's TextPreparedSelectionState: a is the remembered x position of
// vertical cursor moves, cleared by typing.
package unnamed;

public final class TextPreparedSelectionState {
    public Float a;
}
