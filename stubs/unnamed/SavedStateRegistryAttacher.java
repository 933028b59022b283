// Stands in for savedstate's attach callback (the SavedStateRegistry's performAttach step).
package unnamed;

public interface SavedStateRegistryAttacher {
    void a();
}
