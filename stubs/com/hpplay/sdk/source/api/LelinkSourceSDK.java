// Stand-in for the cast SDK's LelinkSourceSDK (com.hpplay.sdk.source.api): a plain TV that knows only the devices registered through registerDevice and records what it is asked to do.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call runs its listener callbacks at once, on the calling thread. Positions and durations
 * are in seconds, as the real SDK reports them. getCalls() lists what was asked, in order:
 * "browse", "connect NAME", "play URL", "pause", "resume", "seek SECONDS", "stop", "disconnect NAME".
 */
public class LelinkSourceSDK {
    /** The duration every cast video reports: 60 minutes. */
    public static final int DURATION_SECONDS = 3600;
    /** The browse result code for a list of devices. */
    public static final int BROWSE_SUCCESS = 1;

    private static LelinkSourceSDK instance = new LelinkSourceSDK();

    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private boolean browsing;
    private LelinkServiceInfo connectedDevice;
    private String playingUrl;
    private boolean playing;
    private int position;

    public static LelinkSourceSDK getInstance() {
        return instance;
    }

    /** Hook for tests and runs: a TV appears on the network; a browse in progress reports it at once. */
    public static void registerDevice(LelinkServiceInfo info) {
        instance.devices.add(info);
        if (instance.browsing) {
            instance.reportDevices();
        }
    }

    /** Hook for tests: no devices, no listeners, nothing recorded. */
    public static void reset() {
        instance = new LelinkSourceSDK();
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
    }

    public void startBrowse() {
        calls.add("browse");
        browsing = true;
        reportDevices();
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void connect(LelinkServiceInfo info) {
        calls.add("connect " + info.getName());
        connectedDevice = info;
        if (connectListener != null) {
            connectListener.onConnect(info, 1);
        }
    }

    /** Ends the connection to this TV, if it is the connected one, and reports the disconnect. */
    public boolean disConnect(LelinkServiceInfo info) {
        if (info == null || info != connectedDevice) {
            return false;
        }
        calls.add("disconnect " + info.getName());
        connectedDevice = null;
        playingUrl = null;
        playing = false;
        if (connectListener != null) {
            connectListener.onDisconnect(info, 212000, 0);
        }
        return true;
    }

    /** Connects to the info's TV if needed and starts the video there from 0. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        LelinkServiceInfo device = info.getLelinkServiceInfo();
        if (device != null && device != connectedDevice) {
            connect(device);
        }
        calls.add("play " + info.getUrl());
        playingUrl = info.getUrl();
        playing = true;
        position = 0;
        if (playListener != null) {
            playListener.onLoading();
            playListener.onStart();
            playListener.onPositionUpdate(DURATION_SECONDS, 0);
        }
    }

    public void pause() {
        calls.add("pause");
        if (playingUrl != null) {
            playing = false;
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    public void resume() {
        calls.add("resume");
        if (playingUrl != null) {
            playing = true;
            if (playListener != null) {
                playListener.onStart();
            }
        }
    }

    public void seekTo(int seconds) {
        calls.add("seek " + seconds);
        if (playingUrl != null) {
            position = seconds;
            if (playListener != null) {
                playListener.onSeekComplete(seconds);
                playListener.onPositionUpdate(DURATION_SECONDS, seconds);
            }
        }
    }

    public void stopPlay() {
        calls.add("stop");
        if (playingUrl != null) {
            playingUrl = null;
            playing = false;
            position = 0;
            if (playListener != null) {
                playListener.onStop();
            }
        }
    }

    public List<String> getCalls() {
        return calls;
    }

    public List<LelinkServiceInfo> getDevices() {
        return devices;
    }

    public LelinkServiceInfo getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPosition() {
        return position;
    }

    private void reportDevices() {
        if (browseListener != null && !devices.isEmpty()) {
            browseListener.onBrowse(BROWSE_SUCCESS, new ArrayList<>(devices));
        }
    }
}
