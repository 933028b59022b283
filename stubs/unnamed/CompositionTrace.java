// Stands in for Compose runtime's composition stack trace: its frames, innermost first, and the error details.
package unnamed;

import java.util.List;

public final class CompositionTrace {
    public final List frames;
    public final Object details;

    public CompositionTrace(List frames, Object details) {
        this.frames = frames;
        this.details = details;
    }
}
