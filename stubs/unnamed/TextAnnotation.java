// Stands in for Compose ui-text's AnnotatedString.Annotation: what an annotation of a text range is.
package unnamed;

public interface TextAnnotation {
}
