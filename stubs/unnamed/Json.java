// Stands in for kotlinx.serialization.json's Json.
package unnamed;

public final class Json extends FontRoot {
    public Json(boolean prettyPrint) {
        super(new JsonConfiguration(prettyPrint));
    }
}
