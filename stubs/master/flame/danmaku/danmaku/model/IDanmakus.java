// Stand-in for DanmakuFlameMaster's IDanmakus (master.flame.danmaku.danmaku.model): only the type a parser returns.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
}
