package unnamed;

/** Another name of the outlined equality in {@link KeyBindingMap}. */
public final class Objects2 extends KeyBindingMap {}
