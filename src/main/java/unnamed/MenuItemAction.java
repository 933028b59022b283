package unnamed;

import kotlin.jvm.functions.Function0;

/** A menu item's click: closes the menu, then runs the item's action. */
public final class MenuItemAction implements Function0 {
    public final Function0 action;
    public final ComposeMutableState menu;
    public final byte kind;

    public MenuItemAction(Function0 action, ComposeMutableState menu, byte kind) {
        this.action = action;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menu.setValue(Boolean.FALSE);
        action.invoke();
        return UnitObject.INSTANCE;
    }
}
