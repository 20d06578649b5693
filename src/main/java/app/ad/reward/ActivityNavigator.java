/*
 * Posts a high-importance notification that, when tapped, opens the given Activity in a new task
 * and can carry an integer "id" extra. On Android 8.0 and later it first registers the "default"
 * channel, then builds the notification on that same channel id. The notification is posted under
 * an id taken from the clock.
 */
package app.ad.reward;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.huli.hlfilms.R;

public class ActivityNavigator {
    /**
     * 通知栏跳转某个Activity，并携带信息过去
     *
     * @param cla     待跳转的Activity
     * @param title   通知栏标题
     * @param content 通知栏内容
     * @param id      携带过去的数据，cla.getIntent().getIntExtra("id",0)即可获得该数据；
     */
    public static void showNotification(Context context, Class<?> cla, String title, String content, int id) {
        // The millisecond clock is cast to int, which keeps only its low 32 bits. The result is
        // both the notification id and the PendingIntent request code, so calls in different
        // milliseconds get separate notifications and separate pending intents.
        int notify_id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, cla);
        // NEW_TASK is needed because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A zero or negative id is not put in the intent, so the target reads the default passed
        // to getIntExtra.
        if (id > 0) {
            intent.putExtra("id", id);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建 通知管理器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //检查是否是大于8.0
            String channelId = "default"; //通道id
            String channelName = "默认通知"; //用户可以看到的通知渠道的名字
            //重要性级别，等级为4
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run on every call.
            notificationManager.createNotificationChannel(notificationChannel);

        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code. FLAG_IMMUTABLE is required when targeting Android 12 and above.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The builder's channel id must match the "default" channel created above, or Android 8.0
        // and later will not show the notification.
        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.mipmap.ic_launcher)  //通知的小图标
                .setContentTitle(title)     // 通知栏标题
                .setContentText(content)   // 通知栏内容
                .setAutoCancel(true)       // 点击跳转后通知栏消失
                .setDefaults(Notification.DEFAULT_ALL)  // 提醒方式为默认
                .setWhen(System.currentTimeMillis())   //显示时间,当前时间
                .setContentIntent(mainPendingIntent)   //跳转
                .build();
        notificationManager.notify(notify_id, notification); //显示通知
    }

}
