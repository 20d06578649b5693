// Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku.danmaku.model.android): keeps the settings the app makes.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

/**
 * Setters only store values that nothing reads back, whereas the library's context applies them to
 * its drawing.
 */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private int danmakuStyle;
    private float[] danmakuStyleValues;
    private boolean duplicateMergingEnabled;
    private float scrollSpeedFactor = 1f;
    private float scaleTextSize = 1f;
    private Map<Integer, Integer> maximumLines;
    private Map<Integer, Boolean> overlappingEnabled;
    private int danmakuMargin;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        danmakuStyleValues = values;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        maximumLines = maxLinesPair;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabledPair) {
        overlappingEnabled = enabledPair;
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }
}
