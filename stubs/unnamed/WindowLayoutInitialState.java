// Stands in for a library constant that WindowContentLayout only reads.
package unnamed;

public final class WindowLayoutInitialState {
    public static final int a = 0;
}
