package unnamed;

import kotlin.jvm.functions.Function2;

/** The trailing mark of an order's menu item (kind 1): a check on the current order, nothing on the others. */
public final class OptionCheck implements Function2 {
    public final Bookmark option;
    public final Bookmark current;
    public final byte kind;

    public OptionCheck(Bookmark option, Bookmark current, byte kind) {
        this.option = option;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (option == current) {
            composer.startReplaceGroup(-1129318209);
            MaterialIcon.a((ImageVector) AppIcons.checkIcon.getValue(), null, FillAndSizeModifiers.l(EmptyModifierType.a, 18.0F), 0L, composer, 0, 8);
        } else {
            composer.startReplaceGroup(-1129318208);
        }
        composer.end(false);
        return UnitObject.INSTANCE;
    }
}
