/*
 * Posts a RewardRetryEvent carrying the ad type on the default RxBus, where every current
 * subscriber to that event receives it.
 */
package app.ad.reward;

import app.core.main.event.RewardRetryEvent;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Tells the screen that offered a reward ad of this type that the ad was watched, so it can retry
 * the action the ad unlocks.
 */
public class UpdateHelper {

    public static void notifyRetry(int type) {
        RxBus.getDefault().post(new RewardRetryEvent(type));
    }
}
