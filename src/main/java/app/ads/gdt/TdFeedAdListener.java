package app.ads.gdt;

/**
 * Events forwarded by TdNativeAd. onSuccess fires once the ad view is added and rendering has
 * started.
 */
public interface TdFeedAdListener {
    //广告加载成功
    void onSuccess();
    //广告错误
    void onError(int code);
    //广告显示
    void onAdShow();
    //广告点击
    void onADClick();
    //广告关闭
    void onADClose();
}
