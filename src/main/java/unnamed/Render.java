package unnamed;

/**
 * Implementations are AutoCloseable, so they can be held in try-with-resources.
 */
public interface Render extends AutoCloseable {
   Object render(boolean flag, ContentFunction content, ContinuationFrame continuation);
}
