// Stands in for a minified library constant that WindowContentLayout only reads.
package unnamed;

public final class WindowLayoutInitialState {
    public static final int a = 0;
}
