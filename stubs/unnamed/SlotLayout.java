// Stands in for material's ProvideTextStyle around a slot: the inner composable runs with the slot's style
// provided as LOCAL_STYLE.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotLayout {
    public static final LocalKey LOCAL_STYLE = new LocalKey((Object) null);

    public static void render(SlotFunction content, SlotStyle style, Object inner, Composer composer, int changed) {
        composer.startProviders(new LocalKey[] {LOCAL_STYLE}, new Object[] {style});
        ((Function2) inner).invoke(composer, 0);
        composer.endProviders();
    }
}
