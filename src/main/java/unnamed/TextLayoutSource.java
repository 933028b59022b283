package unnamed;

/**
 * A decoder that also exposes its FontRoot and an Option.
 */
public interface TextLayoutSource extends ValueDecoder, pr {
    FontRoot getMeasurer();

    Option getParams();
}
