// Stand-in for the cast SDK's engine behind its binder service (com.hpplay.sdk.source.process): casting calls go to the stand-in TV (LelinkSourceSDK); mirroring, NFC, PIN/QR codes, volume and audio are not supported and do nothing.
package com.hpplay.sdk.source.process;

import android.content.Context;
import android.content.Intent;

import com.hpplay.sdk.source.LogCallback;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.IDebugAVListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.InteractiveAdListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.AdInfo;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IParceResultListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.common.store.Session;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners set here are kept for the service; the stand-in TV reports to the listeners set on
 * LelinkSourceSDK itself, so only browse results come back through this class.
 */
public final class LelinkSdkManager {
    private static final LelinkSdkManager INSTANCE = new LelinkSdkManager();

    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;
    private IRelevantInfoListener relevantInfoListener;
    private InteractiveAdListener interactiveListener;
    private IDebugAVListener debugAVListener;
    private LogCallback logCallback;
    private boolean debug;

    private LelinkSdkManager() {
    }

    public static LelinkSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores every argument in this stub, so no app id, key or secret is checked and nothing is
     * set up; the real SDK uses them to initialise itself for this app.
     */
    public void initSdk(Context context, String appId, String appKey, String appSecret, String lbHsKey, String userId) {
    }

    public void setOption(int option, Object... values) {
    }

    public int getOption(int option) {
        return 0;
    }

    public boolean setLelinkServiceInfoOption(int option, LelinkServiceInfo info) {
        return false;
    }

    public String getSDKInfos(int showLen) {
        return "";
    }

    public void isDebug(boolean debug) {
        this.debug = debug;
    }

    public void isDebugTimestamp(boolean debug) {
        Session.getInstance().setDebugTimestamp(debug);
    }

    public void setLogCallback(LogCallback logCallback) {
        this.logCallback = logCallback;
    }

    public void setBrowseListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        this.playerListener = listener;
    }

    public void setRelevantInfoListener(IRelevantInfoListener listener) {
        this.relevantInfoListener = listener;
    }

    public void setInteractiveListener(InteractiveAdListener listener) {
        this.interactiveListener = listener;
    }

    public void setDebugAVListener(IDebugAVListener listener) {
        this.debugAVListener = listener;
    }

    /** Browses on the stand-in TV and reports the registered devices to this manager's listener. */
    public void browse() {
        LelinkSourceSDK.getInstance().startBrowse();
        List<LelinkServiceInfo> devices = LelinkSourceSDK.getInstance().getDevices();
        if (browseListener != null && !devices.isEmpty()) {
            browseListener.onBrowse(LelinkSourceSDK.BROWSE_SUCCESS, new ArrayList<>(devices));
        }
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        List<LelinkServiceInfo> infos = new ArrayList<>();
        if (LelinkSourceSDK.getInstance().getConnectedDevice() != null) {
            infos.add(LelinkSourceSDK.getInstance().getConnectedDevice());
        }
        return infos;
    }

    public void connect(LelinkServiceInfo info) {
        LelinkSourceSDK.getInstance().connect(info);
    }

    public boolean disConnect(LelinkServiceInfo info) {
        return LelinkSourceSDK.getInstance().disConnect(info);
    }

    /**
     * Always false in this stub, whatever the device; the real SDK answers from what the given TV
     * supports.
     */
    public boolean canPlayScreen(LelinkServiceInfo info) {
        return false;
    }

    /**
     * Always false here too for any device, unlike the real SDK, which checks the given TV's
     * support for local media.
     */
    public boolean canPlayLocalMedia(LelinkServiceInfo info) {
        return false;
    }

    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
    }

    /** Plays a URL on the given TV, or on the connected one when info is null. */
    public void startPlayMedia(LelinkServiceInfo info, String url, int type, boolean isLocalFile) {
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setUrl(url);
        playerInfo.setType(type);
        playerInfo.setLelinkServiceInfo(info);
        LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
    }

    public void pause() {
        LelinkSourceSDK.getInstance().pause();
    }

    public void resume() {
        LelinkSourceSDK.getInstance().resume();
    }

    public void seekTo(int seconds) {
        LelinkSourceSDK.getInstance().seekTo(seconds);
    }

    public void stopPlay() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

    public void setVolume(int volume) {
    }

    public void addVolume() {
    }

    public void subVolume() {
    }

    public void startMirror(Context context, LelinkPlayerInfo playerInfo) {
    }

    public void addCloudMirrorDevice(List<LelinkServiceInfo> list) {
    }

    public void updatePCMData(int channelCount, int sampleRate, int ifSigned, byte[] data, int offset, int length) {
    }

    public boolean writeDeviceDataToNfcCard(Intent intent, String channel) {
        return false;
    }

    public void addNfcTagToLelinkServiceInfo(Intent intent, IParceResultListener listener) {
    }

    public void addPinCodeToLelinkServiceInfo(String pinCode, IParceResultListener listener) {
    }

    public void addQRCodeToLelinkServiceInfo(String qrCode, IParceResultListener listener) {
    }

    public void onInteractiveAdShow(AdInfo adInfo, int playingIdx) {
    }

    public void onInteractiveAdClosed(AdInfo adInfo, int playingIdx, int closeReason) {
    }

    public void startGetPhoneState(Context context) {
    }
}
