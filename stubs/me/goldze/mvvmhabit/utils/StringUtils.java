// Replacement for MVVMHabit's StringUtils (written from the app's calls).
package me.goldze.mvvmhabit.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
