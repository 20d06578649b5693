// Replacement for MVVMHabit's BaseModel (written from the app's calls): the base of the app's repository.
package me.goldze.mvvmhabit.base;

public class BaseModel {

    public BaseModel() {
    }

    public void onCleared() {
    }
}
