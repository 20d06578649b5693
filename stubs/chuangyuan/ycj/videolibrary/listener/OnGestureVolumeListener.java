// Stand-in for the video player library's volume gesture listener (chuangyuan.ycj.videolibrary).
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureVolumeListener {
    void onVolumeChanged(int max, int progress);
}
