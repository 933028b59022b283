// Stands in for a Compose ui-text annotation type that a TagMapper filter leaves out.
package unnamed;

public interface ExcludedTextAnnotation extends TextAnnotation {
}
