// Stands in for a library class of unknown origin whose static field DefaultStyles reads to initialise it.
package unnamed;

public final class StyleTokens {
    public static int baseValue;
}
