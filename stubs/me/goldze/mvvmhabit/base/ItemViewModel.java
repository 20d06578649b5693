// Replacement for MVVMHabit's ItemViewModel (written from the app's calls): a list row that knows its page view model.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {

    public VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
