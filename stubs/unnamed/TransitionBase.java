// Stands in for the Compose transition type whose "none" variant is NoneTransition.
package unnamed;

public abstract class TransitionBase {}
