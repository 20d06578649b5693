// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget): keeps the comments and its state, draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean paused;
    private boolean danmakuVisible = true;
    private long currentTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Ready at once; the callback's prepared() runs before this returns. */
    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        final float density = getResources().getDisplayMetrics().density;
        // parse() is never called here, so the parser's comments never reach this view and only
        // addDanmaku fills the list, unlike the library, which parses on its drawing thread.
        parser.setDisplayer(() -> density);
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        // Nothing is drawn, so there is nothing to cache.
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        danmakus.add(item);
    }

    /** The comments added since prepare, in the order added. */
    public List<BaseDanmaku> getDanmakus() {
        return danmakus;
    }

    @Override
    public void start() {
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void toggle() {
        paused = !paused;
    }

    @Override
    public void seekTo(Long ms) {
        // Only records the time, while the library also moves its timeline there.
        currentTime = ms;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public void show() {
        danmakuVisible = true;
    }

    @Override
    public void hide() {
        danmakuVisible = false;
    }

    public boolean isDanmakuVisible() {
        return danmakuVisible;
    }

    @Override
    public void release() {
        danmakus.clear();
        prepared = false;
    }
}
