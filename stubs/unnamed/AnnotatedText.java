// Stands in for Compose ui-text's AnnotatedString: the text and its span styles (SpanEntry of TextStyleSpec), if any.
package unnamed;

import java.util.List;

public class AnnotatedText {
    public final CharSequence text;
    public final List spanStyles;

    public AnnotatedText(CharSequence text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
