// Replacement for MVVMHabit's BaseApplication (written from the app's calls): keeps the Application instance.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {

    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        instance = application;
        // Unlike MVVMHabit, this registers no activity lifecycle callbacks.
        Utils.init(application);
    }

    public static Application getInstance() {
        return instance;
    }
}
