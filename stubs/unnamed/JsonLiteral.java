// Stands in for kotlinx.serialization.json's JsonLiteral: a string, number or boolean, kept as its text.
package unnamed;

public final class JsonLiteral extends JsonScalar {
    public final String content;
    public final boolean isString;

    public JsonLiteral(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    @Override
    public String describe() {
        return content;
    }
}
