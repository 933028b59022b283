// Stands in for an unidentified library task (kotlinx / Compose concurrency plumbing) that is completed once.
package unnamed;

public class PendingTask {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
