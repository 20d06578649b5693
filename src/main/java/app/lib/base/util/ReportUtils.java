/*
 * Network helpers built on RepositoryProvider. requestToken and report subscribe on their own and
 * drop any errors. requestFeedbackTags instead returns its Single with a caching side effect, so
 * nothing happens until the caller subscribes.
 */
package app.lib.base.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.reward.AccountUtils;
import app.data.RepositoryProvider;
import app.rx.RxHelper;
import com.telvovex.p2p.entity.UserDeviceEntity;
import io.reactivex.Single;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;

/** Calls the detail page makes outside its view model: the guest token, the feedback tags and event reports. */
public class ReportUtils {

    /**
     * Asks the server for a guest account (/api/public/init) and keeps its token and user id, and
     * the player's ad and share settings of its sys_conf.
     */
    public static void requestToken(String invitedBy) {
        Map<String, Object> map = new HashMap<>();
        // An empty or null code leaves invited_by out of the request map.
        if (!StringUtils.isEmpty(invitedBy)) {
            map.put("invited_by", invitedBy);
        }
        RepositoryProvider.provideRepository().getInitUserDevice(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> {
                    // The settings are copied whenever a sys_conf is present, even when the device
                    // already has a token.
                    if (response.isOk() && response.getResult() != null && response.getResult().getSys_conf() != null) {
                        UserDeviceEntity.SysConf conf = response.getResult().getSys_conf();
                        AccountUtils.setShareSwitch(conf.getShare_switch());
                        AccountUtils.setTopAdSwitch(conf.getTop_ad_switch());
                        AccountUtils.setAdPlayType(conf.getAd_play_type());
                        AccountUtils.setAdPlayLimit(conf.getAd_play_limit());
                    }
                    // A token and user id that are already stored are never overwritten; only a
                    // device without a token takes the guest account's values.
                    if (response.isOk() && response.getResult() != null && StringUtils.isEmpty(AccountUtils.getToken())) {
                        AccountUtils.setToken(response.getResult().getToken());
                        AccountUtils.setUserId(response.getResult().getUser_id());
                    }
                }, e -> { });
    }

    /**
     * Asks for the feedback types (/sunshine/user/getSuggestTypes) and keeps them comma-joined, the
     * tags of the detail page's report; the feedback screen lists the same answer.
     */
    public static Single<BaseResponse<List<String>>> requestFeedbackTags() {
        // No scheduler transformers are applied here, so the caller picks the threads. The tags
        // are saved only on a non-empty OK answer, so ["a","b"] is stored as "a,b".
        return RepositoryProvider.provideRepository().getFeedBackType().doOnSuccess(response -> {
            if (response.isOk() && response.getResult() != null && !response.getResult().isEmpty()) {
                AccountUtils.setFeedbackTagsText(TextUtils.join(",", response.getResult()));
            }
        });
    }

    /** Reports one user action (/api/data/action), e.g. "50005" for the share prompt: type 1 shown, 2 tapped. */
    public static void report(String eventId, int type, int position, int count, int videoId, int userId) {
        // All six fields always go into the map, with no field left out for zero ids.
        Map<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("type", type);
        map.put("position", position);
        map.put("count", count);
        map.put("vod_id", videoId);
        map.put("user_id", userId);
        // The result is ignored and errors are swallowed, so a failed report goes unnoticed by the
        // user.
        RepositoryProvider.provideRepository().getStatisInfo(map)
                .compose(RxHelper::applySchedulers)
                .compose(RxHelper::resumeOnError)
                .subscribe(response -> { }, e -> { });
    }
}
