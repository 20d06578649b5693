// Stand-in for DanmakuFlameMaster's DanmakuFactory (master.flame.danmaku.danmaku.model.android).
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** Every type gives a plain comment; the stand-in draws none of them. */
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku();
    }
}
