/*
 * Base for scalar JSON values handled by JsonScalarSerializer; toString returns describe, which
 * yields "null" unless a subclass overrides it.
 */
package unnamed;

@Serializable(with = JsonScalarSerializer.class)
public abstract class JsonScalar extends Option {
    public static final JsonScalarCompanion Companion = new JsonScalarCompanion();

    public String describe() {
        return "null";
    }

    @Override
    public String toString() {
        return describe();
    }
}
