// Stand-in for the video player library's data source callback (chuangyuan.ycj.videolibrary); the app implements it.
package chuangyuan.ycj.videolibrary.listener;

public interface DataSourceListener {
}
