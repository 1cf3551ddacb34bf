/*
 * Measures and deletes the app's internal and external cache directories. clearCache and
 * getTotalCacheSize both cover the internal cache dir, and the external one only when external
 * storage reports mounted. getFolderSize sums file lengths recursively, and formatSize turns the
 * byte count into a string with two decimals and a B to TB unit.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存工具类
 */
public class CacheUtil {

    /**
     * 清除应用全部缓存
     * 清除两个路径下的：
     * 一个是/data/data/<package name>/cache，
     * 另一个就是/mnt/sdcard/android/data/<package name>/cache。
     *
     * @param context 上下文
     */
    public static void clearCache(Context context) {
        // deleteFile removes the cache directory itself as well as its contents; its boolean
        // result is ignored here.
        deleteFile(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFile(context.getExternalCacheDir());
        }
    }

    private static boolean deleteFile(File file) {
        // Children are deleted depth-first, so each directory is already empty when delete is
        // called on it.
        if (file != null && file.isDirectory()) {
            String[] files = file.list();
            if (files != null) {
                for (String aFile : files) {
                    boolean status = deleteFile(new File(file, aFile));
                    // Stops at the first child that cannot be deleted and returns false without
                    // trying its siblings or the parent.
                    if (!status) {
                        return false;
                    }
                }
            }
        }
        if (file != null) {
            return file.delete();
        } else {
            return false;
        }
    }

    private String getCachePath(Context context) {
        String cachePath = null;
        // Prefers the external cache when storage is mounted or is not removable, otherwise the
        // internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getAbsolutePath();
        } else {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 获取指示文件夹中所有文件大小
     *
     * @param file file
     * @return 字节大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory, which leaves
            // size at 0.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File value : fileList) {
                    // 如果下面还有文件
                    if (value.isDirectory()) {
                        size = size + getFolderSize(value);
                    } else {
                        size = size + value.length();
                    }
                }
            }
        } catch (Exception e) {
            // An error is reported and the size summed before it is returned, so nothing is thrown
            // from this body.
            e.printStackTrace();
            CrashReporter.reportException("getFolderSize", e);
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size 输入字节
     * @return 一个格式化的字符串单位
     */
    public static String formatSize(double size) {
        // Each step divides by 1024 and the first quotient below 1 at the next level picks the
        // unit. Example: 1536 gives kiloByte 1.5 and megaByte under 1, printed as 1.50KB; 500
        // prints as 500.0B because size is a double.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        // The TB branch builds the BigDecimal from the double directly rather than through
        // Double.toString, so its exact binary value is rounded.
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存大小
     *
     * @param context 上下文
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize = cacheSize + getFolderSize(context.getExternalCacheDir());
        }
        // The long total is widened to double for formatSize.
        return formatSize(cacheSize);
    }
}
