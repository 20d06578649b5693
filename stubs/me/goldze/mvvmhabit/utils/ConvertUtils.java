// Replacement for MVVMHabit's ConvertUtils (written from the app's calls).
package me.goldze.mvvmhabit.utils;

public class ConvertUtils {

    public static int dp2px(float dpValue) {
        float density = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
