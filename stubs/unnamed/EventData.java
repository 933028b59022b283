// Stands in for a Compose layout type that QueryDispatcher's kind 10 only casts to.
package unnamed;

public class EventData {}
