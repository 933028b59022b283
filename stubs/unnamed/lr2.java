// Stands in for kotlin.Unit (minified): lr2.a is the same object as UnitObject.INSTANCE.
package unnamed;

public interface lr2 {
    UnitObject a = UnitObject.INSTANCE;
}
