// Replacement for the MVVM framework's app-wide singleton (written from the app's one call): holds the app status.
package me.goldze.mvvmhabit.base;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private int appStatus;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** 1: the app was started normally (the splash screen sets it before its super.onCreate). */
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
