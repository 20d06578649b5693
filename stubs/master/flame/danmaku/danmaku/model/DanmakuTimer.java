// Stand-in for DanmakuFlameMaster's DanmakuTimer (master.flame.danmaku.danmaku.model): only the type the draw callback takes.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
