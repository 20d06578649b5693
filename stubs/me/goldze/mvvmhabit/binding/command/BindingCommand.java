// Replacement for MVVMHabit's BindingCommand (written from the app's calls): what a bound view runs when used.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {

    private BindingAction action;
    private BindingConsumer<T> consumer;
    private BindingFunction<?> function;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** A body that returns a value; execute() runs it and drops the value. */
    public BindingCommand(BindingFunction<?> function) {
        this.function = function;
    }

    public void execute() {
        if (action != null) {
            action.call();
        } else if (function != null) {
            function.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            // MVVMHabit does nothing here without a consumer; this stub runs the action or
            // function instead.
            execute();
        }
    }
}
