/*
 * Implements DataSourceListener without overriding anything, so the library's defaults apply;
 * nothing in this class reads the stored context.
 */
package video.app.core.net;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

/** The detail page's data source for the player: plain HTTP, so it adds nothing to the player's defaults. */
public class DataSourceCallback implements DataSourceListener {
    public final Context context;

    public DataSourceCallback(Context context) {
        this.context = context;
    }
}
