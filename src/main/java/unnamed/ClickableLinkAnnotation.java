/*
 * Holds a text tag and an optional listener for a clickable link, with value equality and a hash
 * built from both fields; a null listener is allowed and hashes as 0.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {

    public final String tag;
    public final LinkListener listener;

    public ClickableLinkAnnotation(String tag, LinkListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
                // tag is dereferenced without a null check, so it must be non-null; the listeners
                // are compared through KeyBindingMap.areEqual, which also receives a possibly null
                // listener.
                if (!this.tag.equals(clickableLinkAnnotation.tag) || !KeyBindingMap.areEqual(this.listener, clickableLinkAnnotation.listener)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.tag.hashCode() + 0) * 31;
        LinkListener listener = this.listener;
        // Example: a tag whose hash is 1 and a null listener give (1 + 0) * 31 = 31, then (31 + 0)
        // * 31 = 961.
        return (hashCode + (listener != null ? listener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return DataClassUtil.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
