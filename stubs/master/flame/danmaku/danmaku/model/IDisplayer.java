// Stand-in for DanmakuFlameMaster's IDisplayer (master.flame.danmaku.danmaku.model), with the member the app reads.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();
}
