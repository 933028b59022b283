/*
 * Fills a lazy list for the platforms screen from a PlatformState and gives each item either a
 * fixed key or one based on its id. Each platform row is built per item and captures its
 * PlatformNode. A tap writes to the shared renaming state, which the same rows read back to mark
 * the chip being renamed. The move, archive and unarchive callbacks get the platform's id or its
 * node.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The platforms screen's list: the introduction, the add row, the active platforms in their order and the archived
 * ones. A row's tap starts renaming it (renaming holds the name of the platform being renamed); its menu moves it up
 * or down, archives it or brings it back.
 */
public final class AnimationKind implements Callback1 {
    private final PlatformState ui;
    private final Callback1 onNewName;
    private final Callback onAddTyped;
    private final Callback1 onAddSuggested;
    private final ObservableValue renaming;
    private final Callback1 onArchive;
    private final Callback1 onMoveUp;
    private final Callback1 onMoveDown;
    private final Callback1 onUnarchive;

    public AnimationKind(PlatformState ui, Callback1 onNewName, Callback onAddTyped, Callback1 onAddSuggested, ObservableValue renaming,
            Callback1 onArchive, Callback1 onMoveUp, Callback1 onMoveDown, Callback1 onUnarchive) {
        this.ui = ui;
        this.onNewName = onNewName;
        this.onAddTyped = onAddTyped;
        this.onAddSuggested = onAddSuggested;
        this.renaming = renaming;
        this.onArchive = onArchive;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onUnarchive = onUnarchive;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListBuilder list = (LazyListBuilder) scope;
        LazyListBuilder.item(list, "intro", new ComposableLambdaImpl(-1374186283, true, new ComposableBlock((byte) 8)), 2);
        // Bound references adapt the Callback types to the Function1 and Function0 that
        // ContentLambda takes.
        Function1 onNameChange = onNewName::invoke;
        Function0 onSubmit = onAddTyped::invoke;
        LazyListBuilder.item(list, "add", new ComposableLambdaImpl(-1374186282, true, new ContentLambda(ui.add, onSubmit, onNameChange, (byte) 0)),
                2);
        LazyListBuilder.item(list, "activeHeader", new ComposableLambdaImpl(-1374186281, true, new ComposableBlock((byte) 9)), 2);
        rows(list, ui.activePlatforms, false);
        // The active header is emitted even when there are no active platforms, but the archived
        // header and its rows appear only when at least one platform is archived.
        if (!ui.archivedPlatforms.isEmpty()) {
            LazyListBuilder.item(list, "archivedHeader", new ComposableLambdaImpl(-1374186280, true, new ComposableBlock((byte) 10)), 2);
            rows(list, ui.archivedPlatforms, true);
        }
        return UnitObject.INSTANCE;
    }

    private void rows(LazyListBuilder list, List<PlatformNode> platforms, boolean archived) {
        for (PlatformNode platform : platforms) {
            ComposableFunction3 row = (itemScope, composer, changed) -> {
                Callback rename = () -> {
                    renaming.setValue(platform.name);
                    return UnitObject.INSTANCE;
                };
                // Archived rows get null up and down callbacks.
                Callback up = archived ? null : () -> onMoveUp.invoke(platform.id);
                Callback down = archived ? null : () -> onMoveDown.invoke(platform.id);
                // The same menu slot restores an archived platform by id and archives an active
                // one by passing the whole node.
                Callback archive = archived ? () -> onUnarchive.invoke(platform.id) : () -> onArchive.invoke(platform);
                // Selection is matched by name, so two platforms sharing the name being renamed
                // would both show as selected.
                ComposeUtils.SelectableChipRow(platform, platform.name.equals(renaming.getValue()), archived, rename, up, archive, down,
                        (UiComposer) composer, 0);
                return UnitObject.INSTANCE;
            };
            // Each key is "p-" plus the id, for example "p-abc" for id abc, which keeps it apart
            // from the fixed keys of the headers and the add row.
            LazyListBuilder.item(list, "p-" + platform.id, new ComposableLambdaImpl(-1374186279, true, row), 2);
        }
    }
}
