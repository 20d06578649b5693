// Stand-in for DKVideoPlayer's AbstractPlayer (com.dueeeke.videoplayer.player): only the type the render views take.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
