// Stands in for kotlin.Unit under another name: UnitValue.INSTANCE is UnitObject.INSTANCE.
package unnamed;

public final class UnitValue {
    public static final UnitObject INSTANCE = UnitObject.INSTANCE;

    private UnitValue() {}
}
