// Stands in for Compose runtime's Composer.Empty marker type under its minified name.
package unnamed;

public class ComposerEmpty {
}
