/*
 * Formats byte counts as short readable strings. Both public overloads pass roundCount false to
 * the private formatter and differ only in locale; the two-argument one fixes Locale.US.
 */
package com.zensavik.common.util;

import android.content.Context;

import java.util.Locale;

/**
 * 根据一个文件的字节数转换成 xx.xx KB or MB or GB
 */
public class FileSizeUtil {

    /**
     * 格式化文件大小
     *
     * @param context  上下文
     * @param fileSize 文件大小
     */

    public static String formatFileSize(Context context, long fileSize) {
        return formatSize(context, fileSize, false, Locale.US);
    }

    /**
     * 格式化文件大小
     *
     * @param context  上下文
     * @param fileSize 文件大小
     * @param locale   本地
     */

    public static String formatFileSize(Context context, long fileSize, Locale locale) {
        return formatSize(context, fileSize, false, locale);
    }

    /**
     * 格式化大小
     * 超过900即换算为更大一级单位（B/KB/MB/GB/TB/PB），
     * 小于1时保留两位小数，100及以上不保留小数，其余按roundCount决定小数位数
     *
     * @param context    上下文
     * @param size       文件大小
     * @param roundCount 是否减少小数位数
     * @param locale     本地
     */
    private static String formatSize(Context context, long size, boolean roundCount, Locale locale) {
        // A null context gives an empty string; otherwise the context is not read.
        if (context == null) {
            return "";
        }
        String value;

        float result = size;
        value = "B";
        // A value moves up a unit when it exceeds 900, not 1024, so 1000 bytes becomes 1000/1024 =
        // 0.977, which prints as 0.98KB instead of 1000B.
        if (result > 900) {
            value = "KB";
            result = result / 1024;
        }
        if (result > 900) {
            value = "MB";
            result = result / 1024;
        }
        if (result > 900) {
            value = "GB";
            result = result / 1024;
        }
        if (result > 900) {
            value = "TB";
            result = result / 1024;
        }
        if (result > 900) {
            value = "PB";
            result = result / 1024;
        }
        String resultString;
        // Below 1 keeps two decimals, 1 to under 100 keeps two unless roundCount, and 100 or more
        // keeps none. Example: 150000 bytes is 146.48 KB and prints as 146KB.
        if (result < 1) {
            resultString = String.format(locale, "%.2f", result);
        } else if (result < 10) {
            if (roundCount) {
                resultString = String.format(locale, "%.1f", result);
            } else {
                resultString = String.format(locale, "%.2f", result);
            }
        } else if (result < 100) {
            if (roundCount) {
                resultString = String.format(locale, "%.0f", result);
            } else {
                resultString = String.format(locale, "%.2f", result);
            }
        } else {
            resultString = String.format(locale, "%.0f", result);
        }
        // This join only concatenates two strings, so having no locale here does not change the
        // output.
        return String.format("%s%s", resultString, value);
    }

}
