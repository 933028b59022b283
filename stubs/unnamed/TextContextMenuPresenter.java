// Stands in for Compose foundation's text context menu presenter, the value of the local LocalTextContextMenuPresenter.a: shows a
// menu, asking position for where it opens.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TextContextMenuPresenter {
    void a(Function0 position);
}
