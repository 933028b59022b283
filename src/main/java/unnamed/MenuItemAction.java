package unnamed;

/** A menu item's click: closes the menu, then runs the item's action. */
public final class MenuItemAction implements zf0 {
    public final zf0 action;
    public final x91 menu;
    public final byte kind;

    public MenuItemAction(zf0 action, x91 menu, byte kind) {
        this.action = action;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        action.a();
        return UnitObject.INSTANCE;
    }
}
