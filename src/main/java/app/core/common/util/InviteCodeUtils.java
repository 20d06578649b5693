/*
 * Stores an invite code in private preferences. When the device has no token yet, it immediately
 * requests a guest account that carries that code.
 */
package app.core.common.util;

import android.content.Context;

import app.ad.reward.AccountUtils;
import app.lib.base.util.ReportUtils;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * The invite code found on the clipboard at launch ("" when there was none), kept under KEY in the
 * SharedPreferences file PREFS. A device without a token yet registers its guest account with it
 * (/api/public/init with invited_by), so the first screens can save the user's profile.
 */
public class InviteCodeUtils {
    public static final String PREFS = "invite";
    public static final String KEY = "invite_code";

    public static void saveInviteCode(String code) {
        BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, code).apply();
        // When a token is already present the code is only stored. requestToken sends the code as
        // invited_by only when it is non-empty.
        if (StringUtils.isEmpty(AccountUtils.getToken())) {
            ReportUtils.requestToken(code);
        }
    }
}
