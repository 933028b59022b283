// Stands in for lifecycle-viewmodel's MutableCreationExtras (the CreationExtras that factories receive).
package unnamed;

public class CreationParams extends ExtrasBag {
}
