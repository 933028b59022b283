package unnamed;

import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function0;

/** Lifecycle helpers, and the product header of the product detail. */
public final class LifecycleUtil {
    /** Makes a view model through its public no-argument constructor. */
    public static ModelBase instantiate(Class cls) {
        try {
            return (ModelBase) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    public static ViewModelBase createViewModel(Class cls) {
        return instantiate(cls);
    }

    /** Modifier.clip(shape) (Compose ui). */
    public static ModifierChain clipShape(UiModifier modifier, Object shape) {
        return ModifierUtils.clip(modifier, shape);
    }

    /**
     * The product detail's header: the product's picture (photo is its file's path, or null), name and units in
     * stock; a tap on it runs onClick (edit the product).
     */
    public static void conditionField(ProductDetail detail, String photo, Function0 onClick, UiComposer composer, int changed) {
        Item item = detail.item;
        UiModifier header = FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F).then(ViewModifier.clickable(onClick, true));
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(16.0F, true, null), NodeSettersAndAlignments.r, composer, 0), header, () -> {
            ItemWidgets.thumbnail(item.name, photo, null, 64.0F, 0.0F, composer, 0, 20);
            TypeScale type = ItemWidgets.typography(composer);
            UiNodes.emit(composer, ColumnMeasurePolicies.a(ArrangementClickableHelpers.c, NodeSettersAndAlignments.t, composer, 0), new LayoutWeightElement(1.0F, true), () -> {
                ItemWidgets.text(item.name, null, Colors.UNSPECIFIED, type.headline, 2, composer);
                ItemWidgets.text(ResourceTexts.stringResource(R.string.inv_in_stock_count, new Object[] {item.inStock}, composer), null,
                        ItemWidgets.colors(composer).muted.main, TextStyleExtensions.numeric(type.body), 1, composer);
            });
        });
    }

    /**
     * An empty state: its picture, title and message (left out when empty); the action slots are not used by the
     * app's screens.
     */
    public static void showDialog(IconImage picture, String title, String message, Object actionLabel, Object onAction,
            Object modifier, UiComposer composer, int changed, int defaults) {
        TypeScale type = ItemWidgets.typography(composer);
        ThemeColors colors = ItemWidgets.colors(composer);
        UiNodes.emit(composer, ColumnMeasurePolicies.a(new SpacedArrangement(8.0F, false, null), NodeSettersAndAlignments.t, composer, 0),
                KeyBindingMap.padding(FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), 0.0F, 32.0F, 0), () -> {
                    MaterialIcon.a(picture, null, FillAndSizeModifiers.l(EmptyModifierType.a, 48.0F), colors.muted.main, composer, 0, 0);
                    ItemWidgets.text(title, null, Colors.UNSPECIFIED, type.title, 0, composer);
                    if (!message.isEmpty()) {
                        composer.startReplaceGroup(1346519433);
                        ItemWidgets.text(message, null, colors.muted.main, type.body, 0, composer);
                    } else {
                        composer.startReplaceGroup(1346519434);
                    }
                    composer.end(false);
                });
    }

    /** An error banner: its picture and message in the danger colours. */
    public static void showErrorDialog(String message, IconImage picture, Object modifier, boolean prominent, UiComposer composer,
            int changed, int defaults) {
        ThemeColors colors = ItemWidgets.colors(composer);
        UiModifier banner = Coroutines.applyColor(KeyBindingMap.padding(FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), 0.0F, 8.0F, 0), colors.danger.container,
                Dimens.dp(12.0F));
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(12.0F, true, null), NodeSettersAndAlignments.r, composer, 0), banner, () -> {
            MaterialIcon.a(picture, null, null, colors.danger.main, composer, 0, 0);
            ItemWidgets.text(message, new LayoutWeightElement(1.0F, true), colors.danger.content, ItemWidgets.typography(composer).body, 0, composer);
        });
    }
}
