// Replacement for MVVMHabit's Utils (written from the app's calls): holds the application context.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null before init here; MVVMHabit's Utils throws instead.
     */
    public static Context getContext() {
        return context;
    }
}
