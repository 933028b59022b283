// Stands in for kotlinx's JobImpl (Job(parent)): the job a new scope gets when its context has none.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class ScopeBlock extends JobImpl {
    public ScopeBlock(Job parent) {
        super(parent);
    }
}
