/*
 * Shows the host's current message as a snackbar, or nothing when there is no message. The message
 * is collected as state, so a new or cleared message redraws this content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The platforms screen's snackbar host (kind 0): the host's message, while one shows, as a snackbar. */
public final class RenameFieldContent implements Function2 {
    private final MessageHost host;

    public RenameFieldContent(MessageHost host, byte kind) {
        this.host = host;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        String message = (String) Conversions.collectAsState(host.getCurrent(), composer).getValue();
        if (message != null) {
            // The two branches use different group keys, so the snackbar and empty cases stay
            // separate groups; both are closed by the end call below.
            composer.startReplaceGroup(-1011651840);
            new ComposableBlock((byte) 5).invoke(new ItemRow(new SnackbarVisuals(message, null), null), composer, 0);
        } else {
            composer.startReplaceGroup(-1011651841);
        }
        composer.end(false);
        return UnitObject.INSTANCE;
    }
}
