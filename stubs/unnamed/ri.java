// Stands in for Compose foundation's BringIntoViewSpec of television devices (b, the pivot spec).
package unnamed;

public final class ri {
    public static final ri b = new ri();
}
