// Stand-in for the video player library's media source builder (chuangyuan.ycj.videolibrary); it only keeps its arguments.
package chuangyuan.ycj.videolibrary.video;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

public class MediaSourceBuilder {
    private final Context context;
    private final DataSourceListener listener;

    public MediaSourceBuilder(Context context, DataSourceListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
