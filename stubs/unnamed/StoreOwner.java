// Stands in for lifecycle-viewmodel's ViewModelStoreOwner under ComposeUtils' name.
package unnamed;

public interface StoreOwner extends wp {
}
