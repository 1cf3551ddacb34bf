/*
 * Measures and clears the app's cache directories. getTotalCacheSize adds the recursive sizes of
 * the external, internal and code cache folders via getDirSize and turns the byte count into text
 * with formatSize. Each clear method removes one folder tree through deleteRecursively. It returns
 * false when the folder is null, empty or not a directory, when a deletion fails, or when an
 * exception is caught.
 */
package com.zensavik.common.util;

import android.content.Context;

import com.zensavik.common.BaseApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /**
     * 递归清理文件夹下所有文件和子文件夹
     *
     * @param dir 要删除的文件或目录
     * @return 是否全部删除成功
     */
    private static boolean deleteRecursively(File dir) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory. The first failure stops the walk and leaves the remaining entries in place.
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                if (children != null) {
                    for (String child : children) {
                        boolean success = deleteRecursively(new File(dir, child));
                        if (!success) {
                            return false;
                        }
                    }
                }
            }
            // The directory itself is deleted too, so clearing a cache removes the cache folder,
            // not only its contents.
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * 清理缓存
     */
    public static  boolean  clearCache() {
        try {

            //获取缓存目录文件
            File dir = BaseApplication.getInstance().getCacheDir();
            //删除文件夹
            if (dir != null) {

                File[] files = dir.listFiles();

                // An already empty cache returns false, the same result as a failed deletion.
                if (files != null && dir.isDirectory() && files.length != 0) {
                    return deleteRecursively(dir);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 计算缓存
     */
    public static String getTotalCacheSize() {
        // If a lookup throws midway, the size summed so far is still formatted and returned.
        long cacheSize = 0;
        try {
            Context context = BaseApplication.getInstance();
            if (context != null) {
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    cacheSize += getDirSize(externalCacheDir);
                }

                File internalCacheDir = context.getCacheDir();
                if (internalCacheDir != null) {
                    cacheSize += getDirSize(internalCacheDir);
                }

                File codeCacheDir = context.getCodeCacheDir();
                if (codeCacheDir != null) {
                    cacheSize += getDirSize(codeCacheDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatSize(cacheSize);
    }

    /**
     * 清理缓存
     */
    public static boolean clearCodeCache() {
        try {

            //获取缓存目录文件
            File dir = BaseApplication.getInstance().getCodeCacheDir();
            //删除文件夹
            if (dir != null) {

                File[] files = dir.listFiles();

                // Same rules as clearCache, applied to the code cache folder.
                if (files != null && dir.isDirectory() && files.length != 0) {
                    return deleteRecursively(dir);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    public static boolean clearExternalCache() {
        try {

            //获取缓存目录文件
            File dir = BaseApplication.getInstance().getExternalCacheDir();
            //删除文件夹
            if (dir != null) {

                File[] files = dir.listFiles();

                if (files != null && dir.isDirectory() && files.length != 0) {
                    return deleteRecursively(dir);
                } else {
                    return false;
                }

            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     */
    public static long getDirSize(File dir) {
        // dir must be non-null. Only file lengths are counted; directory entries add nothing
        // themselves, and an unreadable listing counts as zero.
        File[] files = dir.listFiles();
        long dirSize = 0;
        if (files != null) {
            for (File file : files) {
                // 子目录递归统计
                dirSize += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return dirSize;
    }

    public static String formatSize(double size) {
        if (size <= 0) {
            return "0.00KB";
        }

        // Each step divides by 1024, and the first unit whose next step falls below 1 is used.
        // Example: 1536 bytes gives 1.5 KB and about 0.0015 MB, so 1.50KB; 5242880 bytes gives 5
        // MB, so 5.00MB.
        double kbSize = size / 1024;
        if (kbSize < 1) {
            // Going through Double.toString rounds the shortest decimal form of the double,
            // HALF_UP to two places.
            BigDecimal kbRounded = new BigDecimal(Double.toString(kbSize))
                    .setScale(2, RoundingMode.HALF_UP);
            return kbRounded.toPlainString() + "KB";
        }

        double mbSize = kbSize / 1024;
        if (mbSize < 1) {
            BigDecimal kbRounded = new BigDecimal(Double.toString(kbSize))
                    .setScale(2, RoundingMode.HALF_UP);
            return kbRounded.toPlainString() + "KB";
        }

        double gbSize = mbSize / 1024;
        if (gbSize < 1) {
            BigDecimal mbRounded = new BigDecimal(Double.toString(mbSize))
                    .setScale(2, RoundingMode.HALF_UP);
            return mbRounded.toPlainString() + "MB";
        }

        double tbSize = gbSize / 1024;
        if (tbSize < 1) {
            BigDecimal gbRounded = new BigDecimal(Double.toString(gbSize))
                    .setScale(2, RoundingMode.HALF_UP);
            return gbRounded.toPlainString() + "GB";
        }

        // Only the TB branch builds the BigDecimal from the double directly, so it rounds the
        // exact binary value.
        BigDecimal tbRounded = new BigDecimal(tbSize)
                .setScale(2, RoundingMode.HALF_UP);
        return tbRounded.toPlainString() + "TB";
    }

}
