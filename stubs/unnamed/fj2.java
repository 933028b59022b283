// Stands in for the lambda a text node hands its context menu (minified): where the menu opens, as an Offset.
package unnamed;

public final class fj2 implements zf0 {
    private final long position;

    public fj2(gj2 node, long position) {
        this.position = position;
    }

    @Override
    public Object a() {
        return new rd1(position);
    }
}
