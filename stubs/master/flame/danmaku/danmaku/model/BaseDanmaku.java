// Stand-in for DanmakuFlameMaster's BaseDanmaku (master.flame.danmaku.danmaku.model): one comment with the fields the app sets.
package master.flame.danmaku.danmaku.model;

/**
 * This class is concrete here, while the library's BaseDanmaku is abstract and is built through
 * its factory.
 */
public class BaseDanmaku {
    public CharSequence text;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public Object tag;
    private long time;

    /** The video time in ms at which the comment appears. */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
