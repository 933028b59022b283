// Stands in for Compose animation's animated State (the values of an infinite transition) under ArcDrawer's name.
package unnamed;

public interface AnimatedValue<T> extends ValueSource<T> {
}
