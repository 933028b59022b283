// Stands in for Compose foundation's local of the text context menu presenter; none by default.
package unnamed;

public final class LocalTextContextMenuPresenter {
    public static final LocalKey a = new LocalKey(null);
}
