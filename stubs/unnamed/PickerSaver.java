// Stands in for runtime-saveable's Saver: its save and restore lambdas (kept; nothing is saved across activities here).
package unnamed;

public final class PickerSaver {
    public final Object save;
    public final Object restore;

    public PickerSaver(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
