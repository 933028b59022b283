// Stands in for kotlinx.serialization's @Serializable(with = ...).
package unnamed;

public @interface Serializable {
    Class with();
}
