/*
 * Decoder that also exposes its FontRoot measurer and Option parameters.
 */
package unnamed;

public interface TextLayoutSource extends ValueDecoder, CompositeDecoderBase {
    FontRoot getMeasurer();

    Option getParams();
}
