/*
 * Checks for a newer app version with two chained config requests. The first fetches the latest
 * version string. Only when isNewer says that version beats the installed version name does the
 * second request fetch the download URL and show a dialog. Both requests go through setting, which
 * wraps the repository call with the shared RxHelper transformers.
 */
package app.core.base.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ad.reward.AppUtils;
import app.ad.reward.UrlRouter;
import app.data.RepositoryProvider;
import app.rx.RxHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Asks the server for the newest app version (/api/public/get_sys_conf, key app_version); when it is
 * newer than the installed one, offers its download page (key app_download_url).
 */
public class AppUpdateChecker {

    /**
     * Holds the last update dialog shown so that a caller can dismiss it; it is null until a
     * dialog has been shown.
     */
    public AlertDialog dialog;

    /** showLatest: say so when the app is up to date (a check the user asked for). */
    public Disposable check(Activity activity, LifecycleOwner owner, boolean showLatest) {
        return setting("app_version").subscribe(response -> {
            if (!response.isOk() || !isNewer(response.getResult(), AppUtils.getVersionName(activity))) {
                if (showLatest) {
                    ToastUtils.showShort("已是最新版本");
                }
                return;
            }
            String version = response.getResult();
            setting("app_download_url").subscribe(url -> {
                // The dialog is shown only if the owner is still at least STARTED when the URL
                // arrives, because the page may have stopped in the meantime.
                if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    dialog = new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + version)
                            .setPositiveButton("去更新", (d, which) -> UrlRouter.open(activity, url.getResult()))
                            .setNegativeButton("以后再说", null)
                            .show();
                }
            }, e -> ToastUtils.showShort("检查更新失败"));
        }, e -> ToastUtils.showShort("检查更新失败"));
    }

    private io.reactivex.Single<BaseResponse<String>> setting(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        return RepositoryProvider.provideRepository().getPublicSysConf(params)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError);
    }

    /** Compares dotted version numbers: "1.2.0" is newer than "1.1.9"; a missing version is not newer. */
    public static boolean isNewer(String latest, String installed) {
        if (latest == null || latest.isEmpty()) {
            return false;
        }
        String[] a = latest.split("\\.");
        // A null installed version compares as all zeros, so any positive latest version wins.
        String[] b = installed == null ? new String[0] : installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0: "1.2" against "1.2.0" compares 1=1, 2=2 and 0=0, then
            // returns false.
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            // The first part that differs decides the result. Parts compare as numbers, not text,
            // so "1.10" against "1.9" gives 10 > 9 and is newer.
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /**
     * A part that is not a number, such as "2-beta", reads as 0 instead of throwing.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
