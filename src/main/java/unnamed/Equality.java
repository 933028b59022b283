package unnamed;

/** Another name of the outlined equality in {@link KeyBindingMap}. */
public final class Equality extends KeyBindingMap {}
