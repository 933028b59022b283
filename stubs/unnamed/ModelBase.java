// Stands in for lifecycle-viewmodel's ViewModel, under the name AndroidViewModelFactory uses.
package unnamed;

public abstract class ModelBase extends ViewModelBase {
}
