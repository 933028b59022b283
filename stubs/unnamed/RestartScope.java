// Stands in for Compose runtime's ScopeUpdateScope under ContentSlot's name.
package unnamed;

public final class RestartScope extends ScopeUpdate {
}
