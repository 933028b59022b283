// Stands in for kotlinx.serialization.json's JsonConfiguration (the one setting the files read).
package unnamed;

public final class JsonConfiguration {
    public final boolean prettyPrint;

    public JsonConfiguration(boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
    }
}
