// Stands in for material3's SheetState as a dismiss button reads it: whether the sheet shows, and hiding it.
package unnamed;

public class DismissibleState {
    public final ObservableValue shown = StateFactory.mutableStateOf(Boolean.TRUE);

    public boolean isShown() {
        return (Boolean) shown.getValue();
    }

    public void hide() {
        shown.setValue(Boolean.FALSE);
    }
}
