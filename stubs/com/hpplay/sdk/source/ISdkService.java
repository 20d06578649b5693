// Stand-in for the cast SDK's ISdkService binder interface (com.hpplay.sdk.source), with the calls the service implements.
package com.hpplay.sdk.source;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.AdInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/** In-process only: the stand-in Stub is a plain Binder with no transaction parcelling. */
public interface ISdkService extends IInterface {

    /**
     * Unlike a Stub generated from AIDL, this one has no asInterface or onTransact. Calls reach it
     * only through a direct reference in the same process.
     */
    abstract class Stub extends Binder implements ISdkService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    void initSdkWithUserId(String appId, String appKey, String appSecret, String userId, String lbHsKey) throws RemoteException;

    void setSystemApp(boolean isSystemApp) throws RemoteException;

    String getSDKInfos(int showLen) throws RemoteException;

    boolean writeDeviceInfoToNfcCard(Intent intent, String channel) throws RemoteException;

    void addNfcTagToLelinkServiceInfo(Intent intent) throws RemoteException;

    void addPinCodeToLelinkServiceInfo(String pinCode) throws RemoteException;

    void addQRCodeToLelinkServiceInfo(String qrCode) throws RemoteException;

    List<LelinkServiceInfo> getConnectInfos() throws RemoteException;

    void setVolume(int volume) throws RemoteException;

    void addVolume() throws RemoteException;

    void subVolume() throws RemoteException;

    void seekTo(int seconds) throws RemoteException;

    void setLelinkPlayListenerListener(PlayerListener playerListener) throws RemoteException;

    void addCloudMirrorDevice(List<LelinkServiceInfo> list) throws RemoteException;

    void updatePCMData(int channelCount, int sampleRate, int ifSigned, byte[] data, int offset, int length) throws RemoteException;

    void onAdShow(AdInfo adInfo, int playingIdx) throws RemoteException;

    void onAdClosed(AdInfo adInfo, int playingIdx, int closeReason) throws RemoteException;

    void setCloudMirrorPlayListener(CloudMirrorCallback cloudMirrorListener) throws RemoteException;

    void startPlayMediaForPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void startMirrorForPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException;

    void setRelevantInfoListener(RelevantInfoListener relevantInfoListener) throws RemoteException;

    void browse(boolean isSupportTV, boolean isSupportScreenCast) throws RemoteException;

    void stopBrowse() throws RemoteException;

    void connect(LelinkServiceInfo info) throws RemoteException;

    boolean disConnect(LelinkServiceInfo info) throws RemoteException;

    void startPlayMedia(String url, int type, boolean isLocalFile) throws RemoteException;

    void startPlayMediaImmed(LelinkServiceInfo info, String url, int type, boolean isLocalFile) throws RemoteException;

    void stopPlay() throws RemoteException;

    void setDebugMode(boolean debug) throws RemoteException;

    void setDebugTimestamp(boolean debug) throws RemoteException;

    boolean canPlayScreen(LelinkServiceInfo info) throws RemoteException;

    boolean canPlayLocalMedia(LelinkServiceInfo info) throws RemoteException;

    void setParceResultListener(ParceResultCallback parceResultCallback) throws RemoteException;

    void setInteractiveListener(InteractiveListener interactiveListener) throws RemoteException;

    void setConnectStatusListener(ConnectStatusListener connectStatusListener) throws RemoteException;

    void startOnlineCheck(OnlineCheckListener onlineCheckListener, List<LelinkServiceInfo> list) throws RemoteException;

    void setLogCallback(LogCallback logCallback) throws RemoteException;

    void setAuthListener(AuthListener authListener) throws RemoteException;

    void setLelinkServiceInfoListener(LelinkServiceInfoListener listener) throws RemoteException;

    boolean setLelinkServiceInfoOption(int option, LelinkServiceInfo info) throws RemoteException;

    void setOption(int option, String[] accessKey) throws RemoteException;

    int getOption(int option) throws RemoteException;

    void multiMirrorControl(boolean isStart, List<LelinkServiceInfo> list) throws RemoteException;

    void setDebugAVListener(DebugAvListener debugAvListener) throws RemoteException;
}
