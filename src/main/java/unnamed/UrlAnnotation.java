/*
 * Text annotation identified only by its url string, which drives equals, hashCode and toString. A
 * null url makes equals and hashCode throw.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        String url = this.url;
        String otherUrl = ((UrlAnnotation) other).url;
        return url.equals(otherUrl);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ValueUtils.concat("UrlAnnotation(url=", this.url, ")");
    }
}
