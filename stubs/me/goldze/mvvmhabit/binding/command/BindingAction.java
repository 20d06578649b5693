// Replacement for MVVMHabit's BindingAction (written from the app's calls): a command body without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
