/*
 * Builds an explicit ACTION_SEND intent for WeChat's image share screens. It first inserts the
 * bitmap into the media store to get a URI that can be shared.
 */
package app.lib.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shares a picture to WeChat through Android's own share intent (no WeChat SDK): the picture goes
 * into the gallery and its URI to WeChat's share screen for friends (scene 2) or Moments (scene 1).
 */
public class WechatShareUtils {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String MOMENTS_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    /** Returns the intent started, or null (with a toast) when the picture or WeChat is missing. */
    public static Intent shareImage(Context context, Bitmap bitmap, int scene) {
        String saved = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        if (saved == null) {
            ToastUtils.showShort("图片生成失败");
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Any scene other than 1 goes to the friends screen, so 2 and unknown values behave the
        // same.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, scene == 1 ? MOMENTS_UI : FRIEND_UI));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checks that the explicit component resolves before starting it, because startActivity
        // would otherwise throw for an intent nothing can handle. The picture stays in the gallery
        // even when this check fails.
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            ToastUtils.showShort("请先安装微信");
            return null;
        }
        context.startActivity(intent);
        return intent;
    }
}
