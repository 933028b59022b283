// Stands in for Compose ui's SoftwareKeyboardController.
package unnamed;

public interface ImeCallback {
}
