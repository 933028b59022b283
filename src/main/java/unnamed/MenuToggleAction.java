package unnamed;

import kotlin.jvm.functions.Function0;

/** A menu item's click: closes the menu and opens what the item stands for (its own state turns true). */
public final class MenuToggleAction implements Function0 {
    public final ComposeMutableState menu;
    public final ComposeMutableState target;
    public final byte kind;

    public MenuToggleAction(ComposeMutableState menu, ComposeMutableState target, byte kind) {
        this.menu = menu;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menu.setValue(Boolean.FALSE);
        target.setValue(Boolean.TRUE);
        return UnitObject.INSTANCE;
    }
}
