// Stands in for Compose foundation's TextFieldPreparedSelection (minified): the text (g) and selection (f) that a
// key command changes, starting from a text field's value.
package unnamed;

public final class ik2 {
    public long f;
    public ad g;

    public ik2(hl2 value, Object offsetMapping, Object layoutResult, am2 state) {
        this.f = value.b;
        this.g = value.a;
    }
}
