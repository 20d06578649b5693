/*
 * Wraps the shared LelinkSourceSDK instance for the video detail screen: it starts and stops
 * device discovery, pushes a video URL to a chosen receiver and turns every SDK callback into a
 * LelinkSearchListener call or a toast. Device lists, connects, disconnects and position updates
 * become Message codes 100 to 103 that ResultHandler decodes; playback start, pause, loading,
 * completion and errors are posted as Runnables instead. The callback field is read only when each
 * event is delivered, so setListener may come after construction, but anything delivered while it
 * is null is lost. Discovery results arrive only after prepare has registered browseListener.
 */
package lelink.cast.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Connects LelinkSourceSDK listeners to one LelinkSearchListener. SDK events are relayed through
 * ResultHandler, so the callback runs on the thread that built this manager. That thread needs a
 * Looper.
 */
public class LelinkSearchManager {
    /**
     * Used only to show toasts; held as a plain reference, unlike the activity that ResultHandler
     * holds weakly.
     */
    public Context context;
    /**
     * Null until setListener is called; every delivery path checks it and skips the listener call
     * when null.
     */
    public LelinkSearchListener callback;
    /**
     * Assigned once in the constructor and never cleared, not even by release, so getHandler never
     * returns null after construction.
     */
    public ResultHandler handler;


    /**
     * The handler binds to the calling thread here. The connect and play listeners are registered
     * at once. Browse results need a separate call to prepare.
     */
    public LelinkSearchManager(Context context, VideoPlayDetailActivity mContext) {
        this.context = context;
        // The three listener fields are field initializers, so they already exist when this body
        // runs and the register calls below hand the SDK non-null listeners; each listener reaches
        // the callback only through getHandler, so the handler is built first.
        this.handler = new ResultHandler(mContext);

        //注册设备连接监听
        registerConnectListener();
        //注册播放监听
        registerPlayListener();
    }

    /**
     * 注册监听器
     */
    public IBrowseListener browseListener = (types, infos) -> {

        // infos is read before types is checked, so the size is logged for the
        // authorization-failure cases too.
        Log.i("LelinkSearch", "-------------->list size : " + infos.size());

        // types -1 and -2 are authorization failures. They show a toast and deliver no device
        // list.
        if (types == -1) {
            // Toasts are posted rather than shown here so they run on the handler's thread,
            // whatever thread the SDK calls this listener on.
            LelinkSearchManager.this.getHandler().post(() -> {
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            });
            return;
        }
        if (types == -2) {
            LelinkSearchManager.this.getHandler().post(() -> {
                Toast.makeText(context, "授权失败次数超限", Toast.LENGTH_SHORT).show();
            });
            return;
        }

        // Every types value other than -1 and -2 reaches this point and delivers the list.
        if (LelinkSearchManager.this.getHandler() != null) {
            // Code 100 hands the same list instance to ResultHandler, which passes it on to
            // onDevicesFound.
            LelinkSearchManager.this.getHandler().sendMessage(Message.obtain(null, 100, infos));
        }
    };

    /**
     * 注册连接监听
     */
    public IConnectListener connectListener = new IConnectListener() {

        @Override
        public void onConnect(LelinkServiceInfo info, int errorCode) {
            Log.d("LelinkSearch", "onConnect:" + info.getName() + "/" + errorCode);
            if (LelinkSearchManager.this.getHandler() != null) {
                // Code 102 carries the SDK error code in arg1 and the device in obj.
                LelinkSearchManager.this.getHandler().sendMessage(Message.obtain(null, 102, errorCode, 0, info));
            }
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
            Log.d("LelinkSearch", "onDisconnect:" + info.getName() + " disConnectType:" + what + " extra:" + extra);
            // text stays null for disconnect types not listed below. ResultHandler drops a null
            // obj, so onWarning is then not called.
            String text = null;
            int disConnectType = what;
            // what picks the group and extra the case within it: what 212000 with extra 212015
            // gives the name followed by 已被加入投屏黑名单, and what 212010 with any extra except 212018
            // gives the name followed by 连接失败.
            if (disConnectType == 212012) {
                text = info.getName() + "等待用户确认";
            } else if (disConnectType == 212000) {
                // Within group 212000, any extra other than the three listed falls to the default
                // text.
                switch (extra) {
                    case 212014:
                        text = info.getName() + "防骚扰响应超时";
                        break;
                    case 212015:
                        text = info.getName() + "已被加入投屏黑名单";
                        break;
                    case 212013:
                        text = info.getName() + "连接被拒绝";
                        break;
                    default:
                        // With no device name, the message refers to a pin-code connection
                        // instead.
                        text = TextUtils.isEmpty(info.getName()) ? "pin码连接断开" : info.getName() + "连接断开";
                        break;
                }
            } else if (disConnectType == 212010) {
                switch (extra) {
                    case 212018:
                        text = info.getName() + "不在线";
                        break;
                    default:
                        text = info.getName() + "连接失败";
                        break;
                }
            }
            if (LelinkSearchManager.this.getHandler() != null) {
                // Code 101 carries only the message text, not the device.
                LelinkSearchManager.this.getHandler().sendMessage(Message.obtain(null, 101, text));
            }
        }
    };

    /**
     * 注册播放监听
     */
    public ILelinkPlayerListener playerListener = new ILelinkPlayerListener() {
        // Kept across calls. A what/extra pair not matched below leaves the previous message in
        // place. Before the first match it is null.
        public String errorMsg = null;

        // SDK playback events map to listener methods by position, not by name: start goes to
        // onConnected, pause to onSearchStart, loading to onSearchStop and completion to
        // onDisconnected.
        @Override
        public void onStart() {
            LelinkSearchManager.this.getHandler().post(() -> {
                if (LelinkSearchManager.this.callback != null) {
                    LelinkSearchManager.this.callback.onConnected();
                }
            });
        }

        @Override
        public void onPause() {
            LelinkSearchManager.this.getHandler().post(() -> {
                if (LelinkSearchManager.this.callback != null) {
                    LelinkSearchManager.this.callback.onSearchStart();
                }
            });
        }

        // Numeric info events are dropped; only the overload taking a String, further down, shows
        // anything.
        @Override
        public void onInfo(int what, int extra) {
        }

        @Override
        public void onLoading() {
            LelinkSearchManager.this.getHandler().post(() -> {
                if (LelinkSearchManager.this.callback != null) {
                    LelinkSearchManager.this.callback.onSearchStop();
                }
            });
        }

        @Override
        public void onCompletion() {
            LelinkSearchManager.this.getHandler().post(() -> {
                if (LelinkSearchManager.this.callback != null) {
                    LelinkSearchManager.this.callback.onDisconnected();
                }
                // The toast is shown even when no callback is set.
                Toast.makeText(LelinkSearchManager.this.context, "播放完成", Toast.LENGTH_SHORT).show();
            });

        }

        @Override
        public void onStop() {
            // Only logged; stop is not forwarded to the callback.
            Log.i("LelinkSearch", "onStop");
        }

        // Seek completion and volume changes are not forwarded either.
        @Override
        public void onSeekComplete(int time) {
        }

        @Override
        public void onVolumeChanged(float percent) {
        }

        @Override
        public void onError(int what, int extra) {
            Log.d("LelinkSearch", "onError what:" + what + " extra:" + extra);
            // what selects the operation group and extra the cause within it. Only the pairs
            // listed here set a message.
            if (what == 210000) {
                // Only this group gives unlisted extras a fallback text, 未知; extra 210002 sets
                // nothing, so whatever message the field held before is delivered.
                if (extra == 210001) {
                    errorMsg = "文件不存在";
                } else if (extra == 210004) {
                    errorMsg = "IM TV不在线";
                } else if (extra == 210002) {
                } else if (extra == 210003) {
                    errorMsg = "IM不支持的媒体类型";
                } else {
                    errorMsg = "未知";
                }
            } else if(what == 211000){
                if (extra == 211001) {
                    errorMsg = "不支持镜像";
                } else if (extra == 211002) {
                    errorMsg = "镜像权限拒绝";
                } else if (extra == 211004) {
                    errorMsg = "设备不支持镜像";
                } else if (extra == 211026) {
                    errorMsg = "请输入投屏码";
                }
            }else if (what == 211010) {
                // Extra 211026 yields the same 请输入投屏码 text here and in groups 211000 and 210010.
                if (extra == 211012) {
                    errorMsg = "获取镜像信息出错";
                } else if (extra == 211011) {
                    errorMsg = "获取镜像端口出错";
                } else if (extra == 211026) {
                    errorMsg = "请输入投屏码";
                    LelinkSearchManager.this.getHandler().post(() -> {
                    });
                } else if (extra == 211027) {
                    errorMsg = "投屏码模式不支持抢占";
                }
            } else if (what == 210010) {
                if (extra == 210012) {
                    errorMsg = "播放无响应";
                } else if (extra == 211026) {
                    errorMsg = "请输入投屏码";
                    LelinkSearchManager.this.getHandler().post(() -> {
                    });
                } else if (extra ==22100){
                    errorMsg = "老乐联不支持数据透传,请升级接收端的版本！";
                }else if (extra == 211027) {
                    errorMsg = "投屏码模式不支持抢占";
                }
            } else if (what == 210030) {
                if (extra == 210012) {
                    errorMsg = "退出 播放无响应";
                }
            } else if (what == 210020) {
                if (extra == 210012) {
                    errorMsg = "暂停无响应";
                }
            } else if (what == 210040) {
                if (extra == 210012) {
                    errorMsg = "恢复无响应";
                }
            }else if (what == 211005) {
                    if (extra == 211031) {
                        errorMsg = "接收端断开";
                    } else if (extra == 211030) {
                        errorMsg = "镜像被抢占";
                    }
            }  else if (what == 211020) {
                    if (extra == 211036) {
                        errorMsg = "镜像网络断开";
                    }
            } else if (what == -1) {
                // Set before the extra check so any extra other than -2 keeps this general text,
                // which extra -2 then replaces.
                errorMsg = "授权失败";
                // Extra -2 narrows an authorization failure to the over-limit case.
                if (extra == -2) {
                    errorMsg = "授权失败，授权次数超限";
                }
            }
            // Delivered on every onError call, matched or not: a first error with what 210020 and
            // extra 210001 matches nothing and delivers null, while what 210000 with extra 210001
            // delivers 文件不存在.
            if (LelinkSearchManager.this.getHandler() != null) {
                // The posted task reads the field when it runs, not when posted. A later onError
                // that lands first changes the message delivered.
                LelinkSearchManager.this.getHandler().post(() -> {
                    if (LelinkSearchManager.this.callback != null) {
                        LelinkSearchManager.this.callback.onError(errorMsg);
                    }
                });
            }
        }

        @Override
        public void onInfo(int what, String percent) {
            // what is ignored; the string is shown after the label as given, and the listener is
            // not told.
            LelinkSearchManager.this.getHandler().post(() -> {
                Toast.makeText(LelinkSearchManager.this.context, "当前倍率是：" + percent, Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            if (LelinkSearchManager.this.getHandler() != null) {//进度更新
                Message message = new Message();
                // Truncation example: a long of 4294967396 arrives as 100, because the cast keeps
                // only the low 32 bits.
                message.what = 103;
                // Casting long to int truncates values outside int range. Duration goes in arg1
                // and position in arg2, and ResultHandler passes them to onStateChanged in that order.
                message.arg1 = (int) duration;
                message.arg2 = (int) position;
                LelinkSearchManager.this.getHandler().sendMessage(message);
            }
        }
    };

    /**
     * 注册连接监听
     */
    public void registerConnectListener() {
        LelinkSourceSDK.getInstance().setConnectListener(connectListener);
    }

    /**
     * 注册播放控制监听
     */
    public void registerPlayListener() {
        // Called once from the constructor; the same playerListener instance, with its errorMsg,
        // serves every playback on this manager.
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
    }

    // 开始搜索设备
    public void startBrowse() {
        LelinkSourceSDK.getInstance().startBrowse();
    }

    // 停止搜索设备
    public void stopBrowse() {
        LelinkSourceSDK.getInstance().stopBrowse();
    }

    /**
     * Queued events read this field when they run, not when they were queued, so a listener set
     * now also receives events already waiting on the handler.
     */
    public void setListener(LelinkSearchListener callback) {
        this.callback = callback;
    }

    // 获取连接回调的Handler
    public ResultHandler getHandler() {
        return this.handler;
    }

    // 注册搜索监听
    public void prepare() {
        // Browse results reach this manager only after this call. The constructor does not
        // register the browse listener.
        LelinkSourceSDK.getInstance().setBrowseResultListener(browseListener);
    }

    // 设备连接断开
    public void disconnect(LelinkServiceInfo info) {
        LelinkSourceSDK.getInstance().disConnect(info);
    }

    /**
     * 推送视频
     */
    public void play(LelinkServiceInfo info, String url) {
        // A null device shows a toast, and nothing is pushed to the SDK.
        if (info == null) {
            Toast.makeText(context, "请选择接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built only for a non-null device; how this request plays out comes back through
        // playerListener, registered in the constructor.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setUrl(url);
        lelinkPlayerInfo.setType(102);
        lelinkPlayerInfo.setLelinkServiceInfo(info);
        LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
    }

    /**
     * Only nulls this manager's fields. Nothing here unregisters the listeners from
     * LelinkSourceSDK, and the handler stays set.
     */
    public void release() {
        // After this runs, prepare or either register method would hand null to the SDK.
        if (this.browseListener != null) {
            this.browseListener = null;
        }

        if (this.connectListener != null) {
            this.connectListener = null;
        }

        if (this.playerListener != null) {
            this.playerListener = null;
        }
    }

    // 结果处理类
    public class ResultHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the activity alive.
         */
        public WeakReference<VideoPlayDetailActivity> activityRef;

        /**
         * Keeps only a weak link to the activity; the listener it calls is read from the outer
         * manager on each message.
         */
        public ResultHandler(VideoPlayDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is used only as a liveness check. Once it is gone, every message is
            // dropped without reaching the callback.
            final VideoPlayDetailActivity mContext = activityRef.get();
            // This check covers only sent messages, codes 100 to 103; Runnables queued with post
            // run without entering handleMessage, so posted playback events and toasts still run
            // after the activity is gone.
            if (mContext == null) {
                return;
            }

            // Codes 100 to 103 are the only ones this class sends; any other falls through to the
            // default with no effect.
            switch (msg.what) {
                case 100: // 搜索到设备
                    // Exceptions from the cast or the callback are logged, not rethrown, so the
                    // handler keeps processing later messages.
                    try {
                        // The cast checks only that obj is a List, not its element type; a null
                        // list or a null callback drops the message.
                        if (msg.obj != null && LelinkSearchManager.this.callback != null) {
                            LelinkSearchManager.this.callback.onDevicesFound((List<LelinkServiceInfo>) msg.obj);
                        }
                    } catch (Exception e) {
                        Log.w("LelinkSearch", e);
                    }
                    break;
                case 101: // 连接断开
                    // For code 101, obj is already the String built in onDisconnect, so toString
                    // returns that text.
                    if (msg.obj != null && LelinkSearchManager.this.callback != null) {
                        LelinkSearchManager.this.callback.onWarning(msg.obj.toString());
                    }
                    break;
                case 102: // 连接成功
                    try {
                        if (msg.obj != null) {
                            // onConnect always puts the device in obj for code 102, so the cast
                            // matches those messages; the catch covers failures in getName or in
                            // the listener.
                            LelinkServiceInfo serviceInfo = (LelinkServiceInfo) msg.obj;

                            if (msg.arg1 == 1) {

                            } else if (msg.arg1 == 3) {

                            } else {

                            }
                            // onConnected fires for every error code, and only the device name is
                            // passed on.
                            if (LelinkSearchManager.this.callback != null) {
                                LelinkSearchManager.this.callback.onMessage(serviceInfo.getName());
                            }
                        }
                    } catch (Exception e) {
                        Log.w("LelinkSearch", e);
                    }
                    break;
                case 103: // 进度更新
                    if (LelinkSearchManager.this.callback != null) {
                        // arg1 is duration and arg2 is position, as set in onPositionUpdate.
                        LelinkSearchManager.this.callback.onStateChanged(msg.arg1, msg.arg2);
                    }
                    break;
                default:

                    break;
            }
            // Handler's own handleMessage does nothing, so this call adds no behaviour after the
            // switch.
            super.handleMessage(msg);
        }
    }
}
