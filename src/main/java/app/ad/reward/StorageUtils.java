/*
 * Reports external storage use from StatFs on the external storage directory. Used and free sizes
 * are block counts times block size, formatted by the Android Formatter. When storage is not
 * mounted, both methods return a fixed message instead. formatSize is a separate two-decimal
 * formatter that uses 1024-based units.
 */
package app.ad.reward;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.text.DecimalFormat;

public class StorageUtils {
    // 获取已用存储空间
    public static String getUsedStorageSize(Context context) {
        if (!isSdCardMounted()) {
            return "sdcard unable!";
        }
        File dir = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        long blockNum = statFs.getBlockCount();// 总的文件块个数
        long blockNo = statFs.getAvailableBlocks(); // 空闲文件块个数
        long blockSize = statFs.getBlockSize();// 文件块大小
        // Used bytes are total blocks minus available blocks, times block size. The int block
        // values are stored in longs before the subtraction and multiplication.
        long usedBite = (blockNum - blockNo) * blockSize; // 已用空间,单位为字节
        return Formatter.formatFileSize(context, usedBite);
    }

    // 获取可用存储空间
    public static String getAvailableStorageSize(Context context) {
        if (!isSdCardMounted()) {
            return "sdcard unable!";
        }
        File dir = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        // The long getters avoid int limits on large volumes.
        long blockNum = statFs.getAvailableBlocksLong();// 空闲文件块个数
        long blockSize = statFs.getBlockSizeLong();// 文件块大小
        long usedBite = blockNum * blockSize; // 剩余空间,单位为字节
        return Formatter.formatFileSize(context, usedBite);
    }
    // 格式化容量显示
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // The "#.00" pattern would render 0 as ".00", so zero is returned as "0B" first. For
        // example, 1536 gives 1.5, which prints as "1.50KB".
        if (size == 0) {
            return "0B";
        }
        // Each threshold is the next power of 1024, so 1048576 bytes falls into the MB branch and
        // prints "1.00MB".
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    // 判断sd卡是否挂载
    private static boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so a read-only mount reports the storage as
        // unavailable.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}
