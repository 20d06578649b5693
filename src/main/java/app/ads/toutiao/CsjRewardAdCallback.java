package app.ads.toutiao;

/**
 * Events forwarded by AdCloseCallback. onRewardVideoCached fires when the ad has loaded.
 */
public interface CsjRewardAdCallback {
    //广告显示
    void onAdShow();

    //广告点击
    void onAdVideoBarClick();

    //广告close
    void onAdClose();

    //广告播放完毕
    void onVideoComplete();

    //跳过视频
    void onSkippedVideo();

    //奖励回调
    void onRewardVerify();

    //广告预加载完毕
    void onRewardVideoCached();

    //广告错误
    void onError(int code);

}
