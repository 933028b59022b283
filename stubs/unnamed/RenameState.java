// Stands in for material3's SnackbarHostState under ComposeUtils' name (the stand-in's MessageHost).
package unnamed;

public class RenameState extends MessageHost {
}
