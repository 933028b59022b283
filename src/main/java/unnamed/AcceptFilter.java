/*
 * Filter whose index and timestamp checks accept everything unless overridden.
 */
package unnamed;

public interface AcceptFilter {

    default boolean acceptIndex(int trackSelectionIndex) {
        return true;
    }

    default boolean acceptTimestamp(long presentationTimeUs) {
        return true;
    }
}
