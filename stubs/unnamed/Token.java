// Stands in for kotlinx.serialization's AbstractPolymorphicSerializer under ComposeUtils' name: the base class of a polymorphic value.
package unnamed;

public class Token {
    public final TypeKey baseClass;

    public Token(TypeKey baseClass) {
        this.baseClass = baseClass;
    }
}
