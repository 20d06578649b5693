// Stand-in for the video player library's brightness gesture listener (chuangyuan.ycj.videolibrary).
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureBrightnessListener {
    void onBrightnessChanged(int max, int progress);
}
