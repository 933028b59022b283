// Stands in for Compose ui-text's LinkAnnotation: an annotation that makes a text range a link.
package unnamed;

public abstract class LinkAnnotationBase implements TextAnnotation {
}
