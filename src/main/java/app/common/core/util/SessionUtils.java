/*
 * Stores a session string under the key "session" in private app preferences. apply() writes to
 * disk asynchronously, so save returns before the write completes.
 */
package app.common.core.util;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The session string of the signed-in account, kept in the SharedPreferences file PREFS; login
 * and register reset it.
 */
public class SessionUtils {
    public static final String PREFS = "session";

    public static void save(String session) {
        BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("session", session).apply();
    }
}
