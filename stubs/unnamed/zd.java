// Stands in for Compose foundation's Arrangement.spacedBy under its minified name.
package unnamed;

public final class zd extends SpacedArrangement {
    public zd(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
