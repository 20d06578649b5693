package app.ads.gdt;

import com.qq.e.comm.util.AdError;

/**
 * Events forwarded by GdtRewardAdLoader. onReward carries no reward details, and onError passes on
 * the SDK error unchanged.
 */
public interface GdtRewardAdCallback {
    //广告点击
    void onADClick();
    //广告正常播放
    void onVideoComplete();
    //广告点关闭
    void onADClose();
    //广告错误信息
    void onError(AdError adError);
    //广告显示
    void onAdShow();
    //广告缓存成功
    void onVideoCached();
    //广告奖励
    void onReward();
    //广告曝光
    void onADExpose();
}
