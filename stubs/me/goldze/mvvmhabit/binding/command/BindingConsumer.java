// Replacement for MVVMHabit's BindingConsumer (written from the app's calls): a command body taking one value.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
