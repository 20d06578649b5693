// Stand-in for the video player library's long-press fast-forward listener (chuangyuan.ycj.videolibrary).
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureFastForwardListener {
    void onFastForward(int duration);
}
