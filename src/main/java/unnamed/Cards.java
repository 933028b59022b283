package unnamed;

/** The app's card: a rounded surface holding a column of content. */
public final class Cards {
    /**
     * A card: bits 1, 2, 3 and 4 of defaults leave the shape (16 dp rounded), the colour (the accent's container),
     * the content padding (16 dp) and the elevation at their defaults; content is a ColumnScope lambda.
     */
    public static void card(UiModifier modifier, Object shape, long color, PaddingValues padding, float elevation,
            ComposableLambda content, UiComposer composer, int changed, int defaults) {
        Object cardShape = (defaults & 2) != 0 || shape == null ? Dimens.dp(16.0F) : shape;
        long cardColor = (defaults & 4) != 0 ? ItemWidgets.colors(composer).accent.container : color;
        PaddingValues inner = (defaults & 8) != 0 || padding == null ? new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F) : padding;
        UiModifier surface = Coroutines.applyColor(modifier == null ? EmptyModifierType.a : modifier, cardColor, cardShape)
                .then(ViewModifier.padding(inner.start, inner.top, inner.end, inner.bottom));
        UiNodes.emit(composer, ColumnMeasurePolicies.a(new SpacedArrangement(4.0F, false, null), NodeSettersAndAlignments.t, composer, 0), surface,
                () -> content.invoke(Scopes.INSTANCE, composer, 6));
    }
}
