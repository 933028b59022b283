// Stands in for the unknown library value type that FlaggedValue carries.
package unnamed;

public interface Payload {}
