package unnamed;

/**
 * Outlined data-class helpers under another name: the hash steps of {@link DataClassUtil}, and toString's end. Also the
 * border modifier and the app's screen scaffold; as an object, the encoder whose serializers module ComposeUtils reads.
 */
public class CommonHelpers extends DataClassUtil {
    /** As kotlinx.serialization's Encoder: its serializers module. */
    public SerialModule serializersModule;

    public final SerialModule store() {
        return serializersModule;
    }

    /** Compose ui's withTransform epilogue: the canvas is restored and the context gets back the size it had. */
    public static void restoreDrawContext(PaintContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static String finishString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Modifier.border(width, color, shape) (Compose foundation). */
    public static UiModifier border(UiModifier modifier, float width, long color, Object shape) {
        return modifier.then(ViewModifier.border(width, color, shape));
    }

    /**
     * The app's screen: its title, with a back button when onBack is set, the body (a lazy list that content fills)
     * and, below it, the snackbar host. The other slots (actions and the like) are not used by the app's screens.
     */
    public static void scaffold(String title, Callback onBack, Object actions, Object floatingAction, Object bottomBar,
            Object colors, Object insets, Slot snackbarHost, Callback1 content, UiComposer composer, int changed, int defaults) {
        UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), ViewModifier.fill(1f, 1f), () -> {
            if (onBack != null) {
                composer.startReplaceGroup(-1419542401);
                Buttons.button(onBack::invoke, null, true, (scope, c, ch) -> {
                    MaterialText.b(ResourceTexts.stringResource(dev.sebpok.resellbook.staging.R.string.nav_back, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    return UnitObject.INSTANCE;
                }, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1419541930);
                composer.end(false);
            }
            TypeScale type = (TypeScale) composer.consume(AppThemeLocals.LOCAL_TYPOGRAPHY);
            MaterialText.b(title, KeyBindingMap.padding(EmptyModifier.INSTANCE, 20f, 12f, 20f, 8f, 0), 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    type.headline, composer, 0, 0, 131070);
            LazyListBuilder.column(KeyBindingMap.padding(new LayoutWeightElement(1f, true), 20f, 0f, 0), content, composer);
            if (snackbarHost != null) {
                snackbarHost.invoke(composer, 0);
            }
        });
    }
}
