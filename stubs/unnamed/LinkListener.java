// Stands in for Compose ui-text's LinkInteractionListener: told when a link is clicked.
package unnamed;

public interface LinkListener {
    void onClick(LinkAnnotationBase link);
}
