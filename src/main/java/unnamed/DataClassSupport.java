package unnamed;

/** Another name of the outlined data-class helpers in {@link DataClassUtil}. */
public final class DataClassSupport extends DataClassUtil {}
