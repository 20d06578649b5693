package lelink.cast.control;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Methods run on the thread that created LelinkSearchManager. onStateChanged receives duration first
 * and position second, because that is how the manager sends them.
 */
public interface LelinkSearchListener {
    /**
     * 能够提供投屏列表时回调
     */
    void onDevicesFound(List<LelinkServiceInfo> infos);

    /**
     * 连接设备时回调
     */
    void onMessage(String name);

    /**
     * 连接断开时回调
     */
    void onWarning(String info);

    /**
     * 播放失败回调 error
     */
    void onError(String error);

    /**
     * 播放完成时回调
     */
    void onDisconnected();

    /**
     * 开始播放时回调
     */
    void onConnected();

    /**
     * 视频缓冲时回调
     */
    void onSearchStop();

    /**
     * 视频暂停时回调
     */
    void onSearchStart();

    /**
     * 视频播放时回调
     */
    void onStateChanged(int pos, int duration);
}
