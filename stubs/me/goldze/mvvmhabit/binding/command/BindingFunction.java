// Replacement for MVVMHabit's BindingFunction (written from the app's calls): a command body that returns a value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingFunction<T> {
    T call();
}
