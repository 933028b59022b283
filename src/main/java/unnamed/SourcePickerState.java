package unnamed;

/** The period chosen on the stats screen. */
public class SourcePickerState {
    public final SourceType selected;

    public SourcePickerState(SourceType selected) {
        this.selected = selected;
    }
}
