/*
 * Android bound service that gives client processes an ISdkService binder: each binder call is
 * forwarded to the LelinkSdkManager singleton, and manager events flow back to remote listener
 * objects. A client registers a listener through the binder. The service keeps it in a field and
 * gives the manager a local adapter callback, which checks that field for null, forwards the
 * event, and logs any exception so a failing remote listener does not throw back into the manager.
 * On creation it sets up session and app state and records its pid in shared preferences. On
 * audio-service devices it also starts a ProtocolClient, whose encoder start and exit events show
 * and remove a foreground notification; tapping that notification's action pauses the client.
 * Browse and debug-timestamp worker threads are created on demand, reused while alive, and
 * throttled by a 200 ms window on start and stop.
 */
package com.hpplay.sdk.source.process;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.hpplay.sdk.source.AuthListener;
import com.hpplay.sdk.source.CloudMirrorCallback;
import com.hpplay.sdk.source.ConnectStatusListener;
import com.hpplay.sdk.source.DebugAvListener;
import com.hpplay.sdk.source.ISdkService;
import com.hpplay.sdk.source.InteractiveListener;
import com.hpplay.sdk.source.LelinkServiceInfoListener;
import com.hpplay.sdk.source.LogCallback;
import com.hpplay.sdk.source.OnlineCheckListener;
import com.hpplay.sdk.source.ParceResultCallback;
import com.hpplay.sdk.source.PlayerListener;
import com.hpplay.sdk.source.RelevantInfoListener;
import com.hpplay.sdk.source.api.AudioStateListener;
import com.hpplay.sdk.source.api.ICloudMirrorPlayListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.IDebugAVListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.InteractiveAdListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.DebugTimestampBean;
import com.hpplay.sdk.source.browse.api.AdInfo;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.IParceResultListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.common.store.Session;
import com.hpplay.sdk.source.utils.AppState;
import com.hpplay.sdk.source.utils.DeviceUtil;
import com.hpplay.sdk.source.utils.Logger;
import com.hpplay.sdk.source.permission.PermissionUtil;
import com.hpplay.sdk.source.protocol.ProtocolClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Service whose public surface is the binder returned from onBind; the public listener and thread
 * fields are shared between binder threads, the manager's callbacks and the service lifecycle.
 */
public class LelinkSdkService extends Service {
    public static final String TAG = "LelinkSdkService";
    /**
     * Remote browse listener stored by setLelinkServiceInfoListener and read by browseCallback;
     * while it is null, browse results are logged but not delivered.
     */
    public LelinkServiceInfoListener browseListener;
    /**
     * Wall-clock time in ms of the last startBrowse that was not rejected; startBrowse uses it to
     * reject calls within 200 ms, and stopBrowse uses it to ignore stops within 200 ms.
     */
    public long lastBrowseTime;
    public CloudMirrorCallback cloudMirrorListener;

    public RelevantInfoListener relevantInfoListener;
    public InteractiveListener interactiveListener;
    public ParceResultCallback parceResultListener;
    public ConnectStatusListener connectStatusListener;
    public DebugAvListener debugAvListener;
    /**
     * Created by startBrowse when there is none or the previous one has ended, then reused for
     * later starts and stops while it stays alive.
     */
    public BrowseThread browseThread;
    public PlayerListener playerListener;
    /**
     * Turned into the notification content title with new String(byte[]), which decodes using the
     * platform default charset.
     */
    public byte[] titleBytes = new byte[]{-28, -71, -112, -26, -110, -83, -26, -118, -107, -27, -79, -113};
    /**
     * Decoded the same way to name the asset file that applyNotificationIcon opens; if opening
     * fails, a platform drawable is used instead.
     */
    public byte[] iconAssetNameBytes = new byte[]{108, 111, 99, 97, 108, 105, 110, 102, 111};
    /**
     * Created only in onCreate on audio-service devices and left null elsewhere, so every use
     * below checks for null first.
     */
    public ProtocolClient protocolClient;
    /**
     * Label of the single action button added to the foreground notification; tapping it sends
     * NOTIFICATION_CLOSE_ACTION.
     */
    public String closeVolumeText = "关闭声音";
    /**
     * Recording thread used by startDebugTimestamp and stopDebugTimestamp; it is replaced only
     * after the previous thread has ended.
     */
    public DebugTimestampThread debugTimestampThread;
    /**
     * Time in ms of the last accepted startDebugTimestamp, used for the same 200 ms throttle
     * pattern as lastBrowseTime.
     */
    public long lastDebugTime;
    /**
     * Channel id used both to create the notification channel and to build notifications on API 26
     * and later.
     */
    public static final String AUDIO_CHANNEL_ID = "zenleren_notification_channel_audio";//通道id
    /**
     * Used as both the shared-preferences file name and the key under which onCreate stores this
     * process's pid.
     */
    public static final String PRO_PID_PREF = "pro_pid";
    /**
     * The same string builds the notification's PendingIntent and the receiver's IntentFilter, so
     * the two must stay equal for the close action to reach NotificationBroadcastReceiver.
     */
    public static final String NOTIFICATION_CLOSE_ACTION = "notification_close";
    /**
     * Registered in onCreate only on the audio-service branch, together with protocolClient.
     */
    public NotificationBroadcastReceiver notificationReceiver;

    /**
     * Every bind gets the same binder instance, whatever the intent says, so all clients share the
     * listener fields below.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return this.serviceBinder;
    }

    /**
     * Binder stub. Calls from other processes run on binder threads, not the main thread. Most
     * methods pass straight through to the manager; the set*Listener methods store the remote
     * object here and register a local adapter.
     */
    public ISdkService.Stub serviceBinder = new ISdkService.Stub() {

        @Override
        public void initSdkWithUserId(String appId, String appKey, String appSecret, String userId, String lbHsKey) throws RemoteException {
            // The manager takes lbHsKey before userId, so the arguments are reordered here; keep
            // that order if either signature changes.
            LelinkSdkManager.getInstance().initSdk(getApplicationContext(), appId, appKey, appSecret, lbHsKey, userId);
        }

        @Override
        public void setSystemApp(boolean isSystemApp) throws RemoteException {
            LelinkSdkManager.getInstance().setOption(1048617, isSystemApp);
        }

        @Override
        public String getSDKInfos(int showLen) throws RemoteException {
            return LelinkSdkManager.getInstance().getSDKInfos(showLen);
        }

        @Override
        public boolean writeDeviceInfoToNfcCard(Intent intent, String channel) throws RemoteException {
            return LelinkSdkManager.getInstance().writeDeviceDataToNfcCard(intent, channel);
        }

        @Override
        public void addNfcTagToLelinkServiceInfo(Intent intent) throws RemoteException {
            // The service's own parceResultCallback goes to the manager, so the parsed result
            // reaches whatever listener setParceResultListener last stored, or is dropped if none
            // is set. The pin-code and QR-code variants below work the same way.
            LelinkSdkManager.getInstance().addNfcTagToLelinkServiceInfo(intent, parceResultCallback);
        }

        @Override
        public void addPinCodeToLelinkServiceInfo(String s) throws RemoteException {
            LelinkSdkManager.getInstance().addPinCodeToLelinkServiceInfo(s, parceResultCallback);
        }

        @Override
        public void addQRCodeToLelinkServiceInfo(String s) throws RemoteException {
            LelinkSdkManager.getInstance().addQRCodeToLelinkServiceInfo(s, parceResultCallback);
        }

        @Override
        public List<LelinkServiceInfo> getConnectInfos() throws RemoteException {
            Log.i(TAG, "getConnectInfos");
            return LelinkSdkManager.getInstance().getConnectInfos();
        }

        @Override
        public void setVolume(int i) throws RemoteException {
            LelinkSdkManager.getInstance().setVolume(i);
        }

        @Override
        public void addVolume() throws RemoteException {
            LelinkSdkManager.getInstance().addVolume();
        }

        @Override
        public void subVolume() throws RemoteException {
            LelinkSdkManager.getInstance().subVolume();
        }

        @Override
        public void seekTo(int i) throws RemoteException {
            LelinkSdkManager.getInstance().seekTo(i);
        }

        @Override
        public void setLelinkPlayListenerListener(PlayerListener playerListener) throws RemoteException {
            // The remote listener is stored before the adapter is registered, so an event raised
            // right after registration already finds a listener to forward to.
            LelinkSdkService.this.playerListener = playerListener;
            LelinkSdkManager.getInstance().setPlayerListener(playerCallback);
        }

        @Override
        public void addCloudMirrorDevice(List<LelinkServiceInfo> list) throws RemoteException {
            Log.i(TAG, "addCloudMirrorDevice");
            LelinkSdkManager.getInstance().addCloudMirrorDevice(list);
        }

        @Override
        public void updatePCMData(int channelCount, int sampleRate, int ifSigned, byte[] data, int offset, int length) throws RemoteException {
            LelinkSdkManager.getInstance().updatePCMData(channelCount, sampleRate, ifSigned, data, offset, length);
        }

        @Override
        public void onAdShow(AdInfo adInfo, int playingIdx) throws RemoteException {
            LelinkSdkManager.getInstance().onInteractiveAdShow(adInfo, playingIdx);
        }

        @Override
        public void onAdClosed(AdInfo adInfo, int playingIdx, int closeReason) throws RemoteException {
            LelinkSdkManager.getInstance().onInteractiveAdClosed(adInfo, playingIdx, closeReason);
        }

        @Override
        public void setCloudMirrorPlayListener(final CloudMirrorCallback cloudMirrorListener) {
            LelinkSdkService.this.cloudMirrorListener = cloudMirrorListener;
            // The cloud-mirror adapter is registered through the generic option setter instead of
            // a dedicated setter; the remote listener itself stays in the field read by
            // cloudMirrorPlayCallback.
            LelinkSdkManager.getInstance().setOption(1179651, cloudMirrorPlayCallback);
        }

        @Override
        public void startPlayMediaForPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException {
            Log.i(TAG, "startPlayMediaForPlayerInfo");
            LelinkSdkManager.getInstance().startPlayMedia(playerInfo);
        }

        @Override
        public void pause() throws RemoteException {
            LelinkSdkManager.getInstance().pause();
        }

        @Override
        public void resume() throws RemoteException {
            LelinkSdkManager.getInstance().resume();
        }

        @Override
        public void startMirrorForPlayerInfo(LelinkPlayerInfo lelinkPlayerInfo) throws RemoteException {
            Log.i("LelinkSdkService", "startMirrorForPlayerInfo");
            // Pauses the protocol client before the manager starts mirroring, then starts debug
            // timestamp recording. That recording returns at once unless the session's
            // debug-timestamp flag is on.
            LelinkSdkService.this.pauseProtocolClient();
            LelinkSdkManager.getInstance().startMirror(LelinkSdkService.this, lelinkPlayerInfo);
            LelinkSdkService.this.startDebugTimestamp();
        }

        @Override
        public void setRelevantInfoListener(RelevantInfoListener relevantInfoListener) throws RemoteException {
            LelinkSdkService.this.relevantInfoListener = relevantInfoListener;
            LelinkSdkManager.getInstance().setRelevantInfoListener(relevantInfoCallback);
        }

        @Override
        public void browse(boolean isSupportTV, boolean isSupportScreenCast) throws RemoteException {
            Log.i("LelinkSdkService", "browse");
            LelinkSdkService.this.startBrowse(isSupportTV, isSupportScreenCast);
        }

        @Override
        public void stopBrowse() throws RemoteException {
            Log.i("LelinkSdkService", "stopBrowse");
            // A stop is ignored if no browse thread was ever created, or if it comes within 200 ms
            // of the last accepted start. For example, a start at t=1000 and a stop at t=1150
            // gives 150, which is not over 200, so browsing keeps running.
            if (LelinkSdkService.this.browseThread != null && System.currentTimeMillis() - LelinkSdkService.this.lastBrowseTime > 200L) {
                LelinkSdkService.this.browseThread.stopBrowse();
            }
        }

        @Override
        public void connect(LelinkServiceInfo lelinkServiceInfo) throws RemoteException {
            Log.i(TAG, "connect");
            LelinkSdkManager.getInstance().connect(lelinkServiceInfo);
        }

        @Override
        public boolean disConnect(LelinkServiceInfo lelinkServiceInfo) throws RemoteException {
            Log.i(TAG, "disConnect");
            return LelinkSdkManager.getInstance().disConnect(lelinkServiceInfo);
        }

        @Override
        public void startPlayMedia(String s, int i, boolean isLocalFile) throws RemoteException {
            Log.i(TAG, "startPlayMedia");
            // Passes null as the target service info, while startPlayMediaImmed below passes the
            // caller's info to the same manager method.
            LelinkSdkManager.getInstance().startPlayMedia(null, s, i, isLocalFile);
        }

        @Override
        public void startPlayMediaImmed(LelinkServiceInfo lelinkServiceInfo, String s, int i, boolean isLocalFile) throws RemoteException {
            Log.i(TAG, "startPlayMediaImmed");
            LelinkSdkManager.getInstance().startPlayMedia(lelinkServiceInfo, s, i, isLocalFile);
        }

        @Override
        public void stopPlay() throws RemoteException {
            LelinkSdkManager.getInstance().stopPlay();
            // Debug timestamp recording is stopped after playback stops, but only if the last
            // recording start was more than 200 ms ago.
            LelinkSdkService.this.stopDebugTimestamp();
        }

        @Override
        public void setDebugMode(boolean debug) throws RemoteException {
            LelinkSdkManager.getInstance().isDebug(debug);
        }

        @Override
        public void setDebugTimestamp(boolean debug) throws RemoteException {
            LelinkSdkManager.getInstance().isDebugTimestamp(debug);
        }

        @Override
        public boolean canPlayScreen(LelinkServiceInfo lelinkServiceInfo) throws RemoteException {
            return LelinkSdkManager.getInstance().canPlayScreen(lelinkServiceInfo);
        }

        @Override
        public boolean canPlayLocalMedia(LelinkServiceInfo lelinkServiceInfo) throws RemoteException {
            return LelinkSdkManager.getInstance().canPlayLocalMedia(lelinkServiceInfo);
        }

        @Override
        public void setParceResultListener(ParceResultCallback parceResultCallback) throws RemoteException {
            // Only stores the listener and registers nothing: parceResultCallback is passed to the
            // manager on each add*ToLelinkServiceInfo call.
            LelinkSdkService.this.parceResultListener = parceResultCallback;
        }

        @Override
        public void setInteractiveListener(InteractiveListener interactiveListener) throws RemoteException {
            LelinkSdkService.this.interactiveListener = interactiveListener;
            LelinkSdkManager.getInstance().setInteractiveListener(interactiveAdCallback);
        }

        @Override
        public void setConnectStatusListener(ConnectStatusListener connectStatusListener) throws RemoteException {
            Log.i(TAG, "setConnectStatusListener");
            LelinkSdkService.this.connectStatusListener = connectStatusListener;
            LelinkSdkManager.getInstance().setConnectListener(connectCallback);
        }

        @Override
        public void startOnlineCheck(OnlineCheckListener onlineCheckListener, List<LelinkServiceInfo> list) throws RemoteException {
            // The online-check listener, and the auth and log callbacks below, go to the manager
            // as they are, without a local adapter, so exceptions they throw are not caught in
            // this class.
            LelinkSdkManager.getInstance().setOption(65539, onlineCheckListener, list);
        }

        @Override
        public void setLogCallback(LogCallback logCallback) throws RemoteException {
            LelinkSdkManager.getInstance().setLogCallback(logCallback);
        }

        @Override
        public void setAuthListener(AuthListener authListener) throws RemoteException {
            LelinkSdkManager.getInstance().setOption(65540, authListener);
        }

        @Override
        public void setLelinkServiceInfoListener(LelinkServiceInfoListener lelinkServiceInfoListener) throws RemoteException {
            Log.i(TAG, "setLelinkServiceInfoListener");
            LelinkSdkService.this.browseListener = lelinkServiceInfoListener;
            LelinkSdkManager.getInstance().setBrowseListener(browseCallback);
        }

        @Override
        public boolean setLelinkServiceInfoOption(int option, LelinkServiceInfo info) throws RemoteException {
            Log.i(TAG, "setOption" + option + " " + info);
            return LelinkSdkManager.getInstance().setLelinkServiceInfoOption(option, info);
        }

        @Override
        public void setOption(int option, String[] acessKey) throws RemoteException {
            Log.i(TAG, "setOption" + option + " " + acessKey);
            LelinkSdkManager.getInstance().setOption(option, acessKey);
        }

        @Override
        public int getOption(int option) throws RemoteException {
            return LelinkSdkManager.getInstance().getOption(option);
        }

        @Override
        public void multiMirrorControl(boolean isStart, List<LelinkServiceInfo> list) throws RemoteException {
            // The same list is sent under one of two option keys, chosen by isStart.
            if (isStart) {
                LelinkSdkManager.getInstance().setOption(1179648, list);
            } else {
                LelinkSdkManager.getInstance().setOption(1179649, list);
            }
        }

        @Override
        public void setDebugAVListener(DebugAvListener debugAvListener) {
            Log.i(TAG, "setDebugAVListener");
            LelinkSdkService.this.debugAvListener = debugAvListener;
            LelinkSdkManager.getInstance().setDebugAVListener(debugAvCallback);
        }
    };
    /**
     * Adapter that forwards cloud-mirror start and stop to the remote listener when one is set;
     * exceptions from the remote call are logged and swallowed.
     */
    public ICloudMirrorPlayListener cloudMirrorPlayCallback = new ICloudMirrorPlayListener() {
        @Override
        public void onCloudMirrorStart(String id, String liveStreamId, String publishUrl, String hlsPlayUrl, String flvPlayUrl) {
            if (LelinkSdkService.this.cloudMirrorListener != null) {
                try {
                    LelinkSdkService.this.cloudMirrorListener.onCloudMirrorStart(id, liveStreamId, publishUrl, hlsPlayUrl, flvPlayUrl);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onCloudMirrorStop() {
            if (LelinkSdkService.this.cloudMirrorListener != null) {
                try {
                    LelinkSdkService.this.cloudMirrorListener.onCloudMirrorStop();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }
    };
    /**
     * Forwards both relevant-info result kinds to the listener stored by setRelevantInfoListener,
     * skipping them while it is null.
     */
    public IRelevantInfoListener relevantInfoCallback = new IRelevantInfoListener() {

        @Override
        public void onReverseInfoResult(int code, String msg) {
            if (LelinkSdkService.this.relevantInfoListener != null) {
                try {
                    LelinkSdkService.this.relevantInfoListener.onReverseInfoResult(code, msg);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onSendRelevantInfoResult(int code, String msg) {
            if (LelinkSdkService.this.relevantInfoListener != null) {
                try {
                    LelinkSdkService.this.relevantInfoListener.onSendRelevantInfoResult(code, msg);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

    };
    /**
     * Forwards only the ad-loaded event; ad show and close go the other way, through the binder's
     * onAdShow and onAdClosed.
     */
    public InteractiveAdListener interactiveAdCallback = new InteractiveAdListener() {
        @Override
        public void onAdLoaded(AdInfo type) {
            if (LelinkSdkService.this.interactiveListener != null) {
                try {
                    LelinkSdkService.this.interactiveListener.onAdLoaded(type);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }
    };

    /**
     * Passed per call to the add*ToLelinkServiceInfo methods rather than registered once, and
     * reads parceResultListener at the moment each result arrives.
     */
    public IParceResultListener parceResultCallback = new IParceResultListener() {
        @Override
        public void onParceResult(int extra, LelinkServiceInfo lelinkServiceInfo) {
            if (LelinkSdkService.this.parceResultListener != null) {
                try {
                    LelinkSdkService.this.parceResultListener.onParceResult(extra, lelinkServiceInfo);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }


    };

    /**
     * Forwards connect and disconnect, with their extra and reason codes unchanged, to
     * connectStatusListener.
     */
    public IConnectListener connectCallback = new IConnectListener() {

        @Override
        public void onConnect(LelinkServiceInfo info, int extra) {
            if (LelinkSdkService.this.connectStatusListener != null) {
                try {
                    LelinkSdkService.this.connectStatusListener.onConnect(info, extra);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }


        @Override
        public void onDisconnect(LelinkServiceInfo info, int extra, int reason) {
            if (LelinkSdkService.this.connectStatusListener != null) {
                try {
                    LelinkSdkService.this.connectStatusListener.onDisconnect(info, extra, reason);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }
    };

    /**
     * Unlike the other adapters, this one reports failures with printStackTrace instead of
     * Logger.logException.
     */
    public IDebugAVListener debugAvCallback = new IDebugAVListener() {

        @Override
        public void onAudioCallback(long pts, int pid, int pmt, int ecm, byte[] data) {
            if (LelinkSdkService.this.debugAvListener != null) {
                try {
                    LelinkSdkService.this.debugAvListener.onAudioCallback(pts, pid, pmt, ecm, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVideoCallback(long pts, int pid, int pmt, int ecm, byte[] data) {
            if (LelinkSdkService.this.debugAvListener != null) {
                try {
                    LelinkSdkService.this.debugAvListener.onVideoCallback(pts, pid, pmt, ecm, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Reads browseListener on each result, so a listener set later receives the next browse result
     * without re-registering the adapter.
     */
    public IBrowseListener browseCallback = new IBrowseListener() {
        @Override
        public void onBrowse(int action, List<LelinkServiceInfo> infos) {
            // Logs the action, the list size and whether a listener is set before the null check,
            // so dropped results still leave a log line.
            Logger.info(TAG, "sdk service device callback -- >   " + action + "  " + infos.size() + "  mBrowseResultListener is null " + (LelinkSdkService.this.browseListener == null));
            if (LelinkSdkService.this.browseListener != null) {
                try {
                    LelinkSdkService.this.browseListener.onResult(action, infos);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }
    };

    /**
     * Forwards every player event to the remote playerListener; all except the position and volume
     * updates are also logged first.
     */
    public ILelinkPlayerListener playerCallback = new ILelinkPlayerListener() {

        @Override
        public void onStart() {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onStart");
                    LelinkSdkService.this.playerListener.onStart();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onPause() {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onPause");
                    LelinkSdkService.this.playerListener.onPause();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onStop() {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onStop");
                    LelinkSdkService.this.playerListener.onStop();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onCompletion() {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onCompletion");
                    LelinkSdkService.this.playerListener.onCompletion();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onError(int extra, int type) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onError " + extra + "  " + type);
                    LelinkSdkService.this.playerListener.onError(extra, type);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onInfo(int type, int extra) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onInfo");
                    LelinkSdkService.this.playerListener.onInfo(type, extra);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onLoading() {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onLoading");
                    LelinkSdkService.this.playerListener.onLoading();
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onSeekComplete(int extra) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onSeekComplete");
                    LelinkSdkService.this.playerListener.onSeekComplete(extra);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    LelinkSdkService.this.playerListener.onPositionUpdate(duration, position);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        @Override
        public void onVolumeChanged(float percent) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    LelinkSdkService.this.playerListener.onVolumeChanged(percent);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }

        // The String overload of onInfo maps to the remote listener's separate onInfo2 method,
        // because the remote interface keeps the two apart by name.
        @Override
        public void onInfo(int type, String extra) {
            if (LelinkSdkService.this.playerListener != null) {
                try {
                    Logger.info(TAG, "onInfo2");
                    LelinkSdkService.this.playerListener.onInfo2(type, extra);
                } catch (Exception e) {
                    Logger.logException("LelinkSdkService", e);
                }
            }
        }
    };
    /**
     * Links ProtocolClient's audio encoder lifecycle to the foreground state: the service goes to
     * the foreground when encoding starts and leaves it when the encoder exits.
     */
    public AudioStateListener mAudioStateListener = new AudioStateListener() {
        @Override
        public void onStartEncoder() {
            LelinkSdkService.this.showForegroundNotification();
        }

        @Override
        public void onAudioEncoderExit() {
            LelinkSdkService.this.removeForegroundNotification();
        }

    };


    /**
     * Initialises shared state, records the pid and, on audio-service devices only, starts the
     * protocol client and the notification receiver.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Session and AppState are initialised first because the binder methods and
        // startDebugTimestamp read Session.
        Session.initSession(this);
        AppState.getInstance().init(this);
        Log.i(TAG, "sdk service onCreate " + Process.myPid());
        // Stores this process's pid under the pref name in a file opened with MODE_MULTI_PROCESS,
        // so other processes reading the same file can see which process hosts the service.
        SharedPreferences pref = getSharedPreferences(PRO_PID_PREF, MODE_MULTI_PROCESS);
        pref.edit().putInt(PRO_PID_PREF, Process.myPid()).apply();
        // Any one of the four device checks is enough to enable the audio path; otherwise
        // protocolClient and notificationReceiver stay null.
        if (DeviceUtil.isAudioServiceDevice() || DeviceUtil.isAudioServiceSystem() || DeviceUtil.isAudioServiceRom() || DeviceUtil.isAudioServiceModel()) {
            protocolClient = new ProtocolClient(mAudioStateListener, true);
            protocolClient.start();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(NOTIFICATION_CLOSE_ACTION);
            notificationReceiver = new NotificationBroadcastReceiver();
            // The receiver only listens for NOTIFICATION_CLOSE_ACTION, the action the
            // notification's PendingIntent broadcasts.
            registerReceiver(notificationReceiver, intentFilter);
        }
        Log.i(TAG, "sdk service onCreate");

        // Phone-state monitoring starts only when all four hold: READ_PHONE_STATE is denied,
        // neither the device nor the ROM is on the ignore lists, and the API level is 28 or lower.
        int flag = PermissionUtil.checkPermission(getApplication(), Manifest.permission.READ_PHONE_STATE);
        if (flag == PackageManager.PERMISSION_DENIED && !DeviceUtil.isPhoneStateIgnoredDevice() &&
                !DeviceUtil.isPhoneStateIgnoredRom() && Build.VERSION.SDK_INT <= 28) {
            Log.i(TAG, " not permission ");
            LelinkSdkManager.getInstance().startGetPhoneState(this);
        }
    }

    /**
     * Releases the protocol client if onCreate created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (protocolClient != null) {
            protocolClient.release();
        }
    }

    /**
     * Logs the start request and returns whatever the base Service implementation chooses.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "----onStartCommand----");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Puts the service in the foreground with a notification that has a single action, which
     * broadcasts NOTIFICATION_CLOSE_ACTION. The notification id is the process pid, a positive
     * value, which startForeground requires to be non-zero.
     */
    private void showForegroundNotification() {
        Intent notifyCloseIntent = new Intent();
        notifyCloseIntent.setAction(NOTIFICATION_CLOSE_ACTION);
        // API 26 and later need a channel. API 23 to 25 take the second branch unless the device
        // disables foreground notifications, and below API 23 nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is made silent: no lights, vibration, sound or badge.
            NotificationChannel notificationChannel = new NotificationChannel(AUDIO_CHANNEL_ID, "屏幕共享", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setShowBadge(false);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), AUDIO_CHANNEL_ID);
            builder.setAutoCancel(false);
            builder.setShowWhen(false);
            applyNotificationIcon(builder);
            builder.setContentTitle(new String(titleBytes));
            builder.setChannelId(AUDIO_CHANNEL_ID);
            // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE is set on this branch;
            // the older branch below omits it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notifyCloseIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Action.Builder action = new Notification.Action.Builder(null, closeVolumeText, pendingIntent);
            builder.addAction(action.build());
            // The channel-based notification carries no explicit sound, so the silent channel
            // settings decide how it behaves.
            startForeground(Process.myPid(), builder.build());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !DeviceUtil.isForegroundNotificationDisabled()) {
            Notification.Builder m = new Notification.Builder(getApplicationContext());
            m.setAutoCancel(true);
            m.setContentTitle(new String(titleBytes));
            applyNotificationIcon(m);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notifyCloseIntent, PendingIntent.FLAG_ONE_SHOT);
            Notification.Action.Builder action = new Notification.Action.Builder(null, closeVolumeText, pendingIntent);
            m.addAction(action.build());
            Notification n = m.build();
            // Assigning flags directly replaces the flags the builder set, including the
            // auto-cancel flag from setAutoCancel(true); only FLAG_FOREGROUND_SERVICE remains.
            n.flags = Notification.FLAG_FOREGROUND_SERVICE;
            n.defaults = Notification.DEFAULT_SOUND;
            startForeground(Process.myPid(), n);
        }
    }

    /**
     * Passing true also removes the notification shown by showForegroundNotification, not just the
     * foreground state.
     */
    private void removeForegroundNotification() {
        stopForeground(true);
    }

    /**
     * Starts or resumes recording on the debug timestamp thread, and is called after mirroring
     * starts.
     */
    public void startDebugTimestamp() {
        if (!Session.getInstance().getDebugTimestamp()) {
            return;
        }
        // Throttle: a call within 200 ms of the last accepted one is dropped. For example, calls
        // at t=5000 and t=5120 give 120, which is under 200, so the second returns here and
        // lastDebugTime stays 5000.
        if (System.currentTimeMillis() - this.lastDebugTime < 200L) {
            return;
        }
        // A new thread gets a new bean, stored in Session before the thread starts, so Session
        // always holds the bean of the current thread.
        if (this.debugTimestampThread == null || !this.debugTimestampThread.isAlive()) {
            DebugTimestampBean timestampBean = new DebugTimestampBean();
            Session.getInstance().setDebugTimestampBean(timestampBean);
            this.debugTimestampThread = new DebugTimestampThread(timestampBean);
            this.debugTimestampThread.start();
        }
        // Runs whether the thread was just created or was already alive, so a living thread is
        // reused and told to record again.
        this.debugTimestampThread.startRecord();
        this.lastDebugTime = System.currentTimeMillis();
    }

    /**
     * Stops recording only if a thread exists and the last start was more than 200 ms ago; a stop
     * just after a start is ignored.
     */
    public void stopDebugTimestamp() {
        if (this.debugTimestampThread != null && System.currentTimeMillis() - this.lastDebugTime > 200L) {
            this.debugTimestampThread.stopRecord();
        }
    }

    /**
     * Handles the notification's close action: it pauses the protocol client and removes the
     * foreground notification. The service keeps running.
     */
    public class NotificationBroadcastReceiver extends BroadcastReceiver {

        /**
         * The intent is not inspected; the receiver's filter already limits delivery to
         * NOTIFICATION_CLOSE_ACTION.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info("NotificationBroadcastReceiver", "stop service");
            if (LelinkSdkService.this.protocolClient != null) {
                LelinkSdkService.this.protocolClient.pause();
            }
            LelinkSdkService.this.removeForegroundNotification();
        }

    }

    /**
     * Pauses the protocol client, if one exists, before mirroring starts.
     */
    public void pauseProtocolClient() {
        if (this.protocolClient != null) {
            this.protocolClient.pause();
        }
    }

    /**
     * Starts browsing on the shared browse thread, creating that thread if needed.
     */
    public void startBrowse(boolean isSupportTV, boolean isSupportScreenCast) {
        // Calls within 200 ms of the last accepted start are logged and dropped, and
        // lastBrowseTime is not updated.
        if (System.currentTimeMillis() - this.lastBrowseTime < 200L) {
            Logger.warn(TAG, "startBrowse ignore, too frequency");
            return;
        }
        // The isSupportTV and isSupportScreenCast flags are used only when a new thread is
        // created; while the old thread is alive, later calls keep its original flags.
        if (this.browseThread == null || !this.browseThread.isAlive()) {
            this.browseThread = new BrowseThread(isSupportTV, isSupportScreenCast);
            this.browseThread.start();
        }
        Logger.info(TAG, "startBrowse " + this.browseThread.isAlive());
        // startBrowse runs on a thread that is either new or already alive, and only then is
        // lastBrowseTime updated, which also arms stopBrowse's 200 ms guard.
        this.browseThread.startBrowse();
        this.lastBrowseTime = System.currentTimeMillis();
    }

    /**
     * Marked for API 23 because it uses Icon; its only callers are the API 26 branch and the API
     * 23 to 25 branch.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void applyNotificationIcon(Notification.Builder m) {
        InputStream ins = null;
        Icon icon = null;
        try {
            // Decodes a bitmap from the named asset. An IOException leaves icon null, so the
            // platform audio-busy drawable is used instead.
            ins = getAssets().open(new String(iconAssetNameBytes));
            Bitmap mBitmap = BitmapFactory.decodeStream(ins);
            icon = Icon.createWithBitmap(mBitmap);
        } catch (IOException e) {
            Logger.logException("LelinkSdkService", e);
        }
        // Sets the asset bitmap as the small icon when it loaded, otherwise the platform drawable,
        // and logs which one was used.
        if (icon != null) {
            m.setSmallIcon(icon);
            Logger.info(TAG, " local icon");
        } else {
            Logger.info(TAG, " phone icon");
            m.setSmallIcon(android.R.drawable.presence_audio_busy);
        }
    }
}
